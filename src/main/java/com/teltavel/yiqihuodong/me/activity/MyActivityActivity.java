/*
 * Shows the current user's own published activities in a paged list. onRefresh restarts at page 1,
 * and scrolling to the bottom loads the next page; both go through loadActivities, which posts
 * pageNum, a page size of 5 and the user's token. onSuccess clears the list for page 1, appends
 * every page, and uses the page size to decide whether more pages exist. noNet and onError step
 * pageNum back so the failed page is requested again. The refresh spinner also serves as the
 * in-flight flag that keeps onScroll from starting a second load.
 */
package com.teltavel.yiqihuodong.me.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.adapter.ActivityListAdapter;
import com.teltavel.yiqihuodong.common.BaseActivity;
import com.teltavel.yiqihuodong.common.BaseModel;
import com.teltavel.yiqihuodong.common.UrlConstants;
import com.teltavel.yiqihuodong.common.util.GsonUtil;
import com.teltavel.yiqihuodong.common.util.ListUtil;
import com.teltavel.yiqihuodong.common.util.StringUtil;
import com.teltavel.yiqihuodong.common.util.SwipeRefreshLayoutUtil;
import com.teltavel.yiqihuodong.http.VolleyController;
import com.teltavel.yiqihuodong.http.core.HttpListener;
import com.teltavel.yiqihuodong.me.account.UserManager;
import com.teltavel.yiqihuodong.publish.model.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的发布
 */
public class MyActivityActivity extends BaseActivity implements OnRefreshListener, OnScrollListener,
        OnItemClickListener, HttpListener {

    private ListView listView;
    private SwipeRefreshLayout refreshLayout;

    private ActivityListAdapter adapter;
    /**
     * 当前Page编号
     */
    private int pageNum = 1;
    /**
     * 是否还有更多数据
     */
    private boolean hasMore = true;
    /**
     * Activities 数据集合
     */
    private ArrayList<Activity> activities = new ArrayList<>();

    /**
     * 加载活动列表
     */
    private void loadActivities() {
        /** 显示加载进度 **/
        SwipeRefreshLayoutUtil.setRefreshing(refreshLayout, true);

        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        // Must stay equal to the 5 that onSuccess uses for hasMore; changing only one of them
        // breaks the end-of-list check.
        params.put("pageSize", "5");
        // Needs a logged-in user in UserManager before any load.
        params.put("token", UserManager.getInstance().getUser().getToken());

        VolleyController controller = new VolleyController(UrlConstants.ME_GET_ACTIVITIES,
                params, this);
        controller.execute(this.getApplicationContext());
    }

    @Override
    protected void initData() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("\u6211\u7684\u53d1\u5e03");

        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_color_1, R.color.refresh_scheme_color_2,
                R.color.refresh_scheme_color_1, R.color.refresh_scheme_color_2);

        adapter = new ActivityListAdapter(this, activities);

        listView.setAdapter(adapter);

        // The list starts empty, so the first initData always triggers a refresh.
        if (ListUtil.isEmpty(activities)) {
            /** 刷新列表 **/
            onRefresh();
        }
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_my_activity;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        listView.setOnScrollListener(this);
    }

    @Override
    protected void initView() {
        listView = (ListView) findViewById(R.id.list_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
    }

    @Override
    public void noNet(VolleyController controller) {
        SwipeRefreshLayoutUtil.setRefreshing(refreshLayout, false);
        // Undoes the pageNum++ from onScroll so the next bottom scroll asks for the same page.
        // Example: loading page 3 fails, pageNum goes back to 2, and the next scroll requests 3
        // again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onError(VolleyController controller, VolleyError error) {
        SwipeRefreshLayoutUtil.setRefreshing(refreshLayout, false);
        // Same rollback as noNet, so a failed page is retried on the next scroll.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess drop the old items before adding the new ones.
        pageNum = 1;
        loadActivities();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: firstVisibleItem 10 plus visibleItemCount 5 is at least totalItemCount 15, so
        // the bottom counts as reached.
        boolean bottomArrived = firstVisibleItem + visibleItemCount >= totalItemCount;
        // totalItemCount != 0 keeps an empty list from paging before the first load, and
        // isRefreshing blocks a new load while one is running.
        if (!refreshLayout.isRefreshing() && bottomArrived && totalItemCount != 0 && hasMore) {
            this.pageNum++;
            this.loadActivities();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onSuccess(VolleyController controller, BaseModel response) {
        // The spinner goes off before the code check, so it also stops for replies with a non-zero
        // code.
        SwipeRefreshLayoutUtil.setRefreshing(refreshLayout, false);

        if (response != null && 0 == response.getCode()) {
            String dataStr = response.getData().toString();
            if (!StringUtil.isEmpty(dataStr)) {
                JsonObject dataJsonObject = GsonUtil.String2Object(dataStr);
                if (dataJsonObject != null) {
                    // Expects data to be an object holding an activities array; the array is
                    // turned back into text and parsed into a list of Activity using the type from
                    // MyActivityListType.
                    JsonArray jsonArray = dataJsonObject.get("activities").getAsJsonArray();
                    Gson gson = new Gson();
                    List<Activity> tempActivities = gson.fromJson(jsonArray.toString(),
                            new MyActivityListType(this).getType());
                    // Page 1 means a refresh, so old items are dropped; later pages are appended
                    // after the existing items.
                    if (1 == pageNum) {
                        /** 重新加载，清空原有数据 **/
                        activities.clear();
                    }
                    activities.addAll(tempActivities);
                    adapter.notifyDataSetChanged();
                    // Example: a page of 5 sets hasMore to true and a page of 3 sets it to false.
                    // If the last page holds exactly 5, one more request is made, returns 0 items
                    // and then sets it to false.
                    this.hasMore = 5 == ListUtil.getSize(tempActivities);
                }
            }
        }
    }
}
