/*
 * Shows the current user's participated activities in a paged list with pull-to-refresh and
 * load-on-scroll. A refresh resets pageNum to 1, and scrolling to the bottom increments it. Both
 * then call loadActivities, which posts pageNum, a fixed page size of 5 and the user's token. The
 * HTTP callbacks share pageNum, activities and hasMore: a success replaces the list on page 1 and
 * appends on later pages, and a failure steps pageNum back. The refresh spinner also serves as an
 * in-flight flag that blocks a second scroll-triggered load.
 */
package com.teltavel.yiqihuodong.me.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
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
 * 我参与的
 *
 */
public class MyParticipationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
		AbsListView.OnScrollListener,AdapterView.OnItemClickListener,HttpListener {

	private ActivityListAdapter adapter;
	/**
	 * Backing list shared with the adapter; it is changed in place so notifyDataSetChanged sees
	 * the new rows.
	 */
	private ArrayList<Activity> activities = new ArrayList<>();
	private ListView listView;
	/**
	 * 1-based page of the latest request; onSuccess checks it to choose between replacing and
	 * appending.
	 */
	private int pageNum = 1;
	private SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Set after each successful page; when false, onScroll stops requesting more pages.
	 */
	private boolean hasMore = true;

	private void loadActivities() {
		// The spinner is shown before the request so that onScroll sees a load in progress and
		// does not start another.
		SwipeRefreshLayoutUtil.setRefreshing(swipeRefreshLayout, true);
		HashMap<String, String> params = new HashMap<>();
		params.put("pageNum", String.valueOf(pageNum));
		// This must match the 5 that onSuccess compares against when it sets hasMore.
		params.put("pageSize", "5");
		params.put("token", UserManager.getInstance().getUser().getToken());
		new VolleyController(UrlConstants.ME_GET_PARTICIPATION, params, this)
				.execute(getApplicationContext());
	}

	@Override
	protected void initData() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("我的参与");
		swipeRefreshLayout.setColorSchemeResources(
				R.color.refresh_scheme_color_1,
				R.color.refresh_scheme_color_2,
				R.color.refresh_scheme_color_1,
				R.color.refresh_scheme_color_2);
		adapter = new ActivityListAdapter(this, activities);
		listView.setAdapter(adapter);
		// Only a first show with no items triggers the initial load, through onRefresh.
		if (ListUtil.isEmpty(activities)) {
			onRefresh();
		}
	}

	@Override
	protected int initLayoutRes() {
		return R.layout.activity_myparticipation;
	}

	@Override
	protected void initListener() {
		swipeRefreshLayout.setOnRefreshListener(this);
		this.listView.setOnScrollListener(this);
	}

	@Override
	protected void initView() {
		this.listView = (ListView) findViewById(R.id.listView);
		this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
	}

	public void noNet(VolleyController controller) {
		SwipeRefreshLayoutUtil.setRefreshing(swipeRefreshLayout, false);
		// Undoes the increment made in onScroll, so the next scroll retries the same page; page 1
		// stays at 1.
		if (this.pageNum > 1) {
			this.pageNum--;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	public void onError(VolleyController controller, VolleyError error) {
		SwipeRefreshLayoutUtil.setRefreshing(swipeRefreshLayout, false);
		if (this.pageNum > 1) {
			this.pageNum--;
		}
	}

	public void onRefresh() {
		this.pageNum = 1;
		loadActivities();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: with 5 items loaded and all 5 visible, 0 + 5 >= 5 holds, so page 2 is requested
		// if nothing is loading and hasMore is true.
		if ((!this.swipeRefreshLayout.isRefreshing()) && (firstVisibleItem + visibleItemCount >= totalItemCount)
				&& (totalItemCount != 0) && (this.hasMore)) {
			this.pageNum++;
			loadActivities();
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	public void onSuccess(VolleyController controller, BaseModel model) {
		SwipeRefreshLayoutUtil.setRefreshing(this.swipeRefreshLayout, false);
		// Only code 0 is treated as success; any other code leaves the list and pageNum unchanged,
		// though the spinner is already off.
		if ((model != null) && (model.getCode() == 0)) {
			String json = model.getData().toString();
			if (!StringUtil.isEmpty(json)) {
				JsonObject data = GsonUtil.String2Object(json);
				if (data != null) {
					List<Activity> list = new Gson().fromJson(data.get("activities").getAsJsonArray()
							.toString(), new MyParticipationListType(this).getType());
					// Page 1 comes from a refresh and replaces the old rows; later pages append to
					// them.
					if (1 == pageNum) {
						this.activities.clear();
					}
					this.activities.addAll(list);
					this.adapter.notifyDataSetChanged();
					// A full page of 5 means more may follow; a page of 3, for example, marks the
					// end of the list.
					this.hasMore = (5 == ListUtil.getSize(list));
				}
			}
		}
	}

}
