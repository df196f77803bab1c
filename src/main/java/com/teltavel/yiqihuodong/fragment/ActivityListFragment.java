/*
 * Shows a paged list of activities fetched from the explore endpoint. Pull-to-refresh reloads the
 * first page, and scrolling to the end of the list loads the next one. pageNum tracks the page
 * being requested, and hasMore records whether the last page came back full. The activities list
 * is shared with the adapter, which redraws after each successful page, and failures roll pageNum
 * back so the same page is asked for again. Tapping a row opens its detail screen.
 */
package com.teltavel.yiqihuodong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.common.BaseFragment;
import com.teltavel.yiqihuodong.common.BaseModel;
import com.teltavel.yiqihuodong.common.UrlConstants;
import com.teltavel.yiqihuodong.common.util.GsonUtil;
import com.teltavel.yiqihuodong.common.util.ListUtil;
import com.teltavel.yiqihuodong.common.util.StringUtil;
import com.teltavel.yiqihuodong.common.util.SwipeRefreshLayoutUtil;
import com.teltavel.yiqihuodong.adapter.ActivityListAdapter;
import com.teltavel.yiqihuodong.http.VolleyController;
import com.teltavel.yiqihuodong.http.core.HttpListener;
import com.teltavel.yiqihuodong.publish.activity.ActivityDetailActivity;
import com.teltavel.yiqihuodong.publish.model.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ActivityListFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, HttpListener {

    private ListView listView;
    private ActivityListAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Kept as a field so it survives view recreation; the adapter holds this same list.
     */
    private ArrayList<Activity> activities = new ArrayList<>();

    private boolean hasMore = true;
    private int pageNum = 1;

    private void loadActivities() {
        // The indicator is switched on before the request, and onScroll skips while isRefreshing
        // reports true, which keeps a second page load from starting mid-request.
        SwipeRefreshLayoutUtil.setRefreshing(refreshLayout, true);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        // Page size 5 must match the full-page check in onSuccess that sets hasMore.
        params.put("pageSize", "5");
        new VolleyController(UrlConstants.EXPLORE_GET_ACTIVITIES, params, this)
                .execute(getActivity().getApplicationContext());
    }

    @Override
    public final void noNet(VolleyController controller) {
        SwipeRefreshLayoutUtil.setRefreshing(refreshLayout, false);
        // Rolls back the increment from onScroll so the failed page is retried: a failed page 3
        // leaves pageNum at 2, and the next scroll asks for 3 again. Page 1 is never reduced.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_list, container, false);
        listView = (ListView) view.findViewById(R.id.fragment_activity_list_view);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_activity_list_refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.red_light, R.color.red_dark, R.color.red_light, R.color.red_dark);
        adapter = new ActivityListAdapter(getActivity(), activities);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        // Loads the first page only when no data is held, so returning to this fragment does not
        // refetch.
        if (ListUtil.isEmpty(activities)) {
            onRefresh();
        }
        return view;
    }

    @Override
    public final void onError(VolleyController controller, VolleyError error) {
        SwipeRefreshLayoutUtil.setRefreshing(refreshLayout, false);
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ActivityDetailActivity.class);
        Bundle bundle = new Bundle();
        // The tapped Activity is passed as a Serializable extra under the key activity.
        bundle.putSerializable("activity", activities.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public final void onRefresh() {
        // Resetting to 1 makes onSuccess clear the old rows before adding the fresh first page.
        pageNum = 1;
        loadActivities();
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads more only when the last row is on screen and no load is running. For example,
        // first 3, visible 2 and total 5 give 5, which is not below 5, so page 2 is requested. An
        // empty list or a false hasMore also stops the load.
        if (refreshLayout.isRefreshing() || (firstVisibleItem + visibleItemCount < totalItemCount)
                || totalItemCount == 0 || !hasMore) {
            return;
        }
        pageNum++;
        loadActivities();
    }

    @Override
    public final void onSuccess(VolleyController controller, BaseModel model) {
        SwipeRefreshLayoutUtil.setRefreshing(refreshLayout, false);
        if (model != null && model.getCode() == 0) {
            String json = model.getData().toString();
            if (!StringUtil.isEmpty(json)) {
                JsonObject object = GsonUtil.String2Object(json);
                if (object != null) {
                    // The activities array inside the data object is deserialized as a List of
                    // Activity using the type token.
                    List<Activity> pageActivities = new Gson()
                            .fromJson(object.get("activities").getAsJsonArray().toString(), new ActivityListTypeToken(this).getType());
                    if (1 == pageNum) {
                        activities.clear();
                    }
                    activities.addAll(pageActivities);
                    adapter.notifyDataSetChanged();
                    // a full page means more pages may follow
                    hasMore = 5 == ListUtil.getSize(pageActivities);
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
