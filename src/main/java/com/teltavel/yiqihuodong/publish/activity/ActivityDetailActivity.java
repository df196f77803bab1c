/*
 * Shows one event that arrives in the intent. initView installs the toolbar, initData fills each
 * text view from the model, and the apply menu item opens ApplyActivityActivity with the event's
 * id. initData reads actionBar, so it depends on initView having run first.
 */
package com.teltavel.yiqihuodong.publish.activity;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.common.BaseActivity;
import com.teltavel.yiqihuodong.publish.model.Activity;
import com.teltavel.yiqihuodong.publish.model.ActivityType;

/**
 * 活动详情
 */
public class ActivityDetailActivity extends BaseActivity {

	private ActionBar actionBar;
	private Activity activity;

	@Override
	protected int initLayoutRes() {
		return R.layout.activity_activity_detail;
	}

	@Override
	protected void initView() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	protected void initData() {
		// The caller must put an Activity under the key activity; this code does not handle its
		// absence.
		activity = getSerializableExtra("activity");
		actionBar.setTitle(activity.getTitle());
		setText(R.id.titleTextView, activity.getTitle());
		TextView typeView = (TextView) getView(R.id.typeTextView);
		// The type id picks both the label and the leading icon through ActivityType.
		typeView.setText(ActivityType.getNameRes(activity.getTypeId()));
		typeView.setCompoundDrawablesWithIntrinsicBounds(ActivityType.getDrawableRes(activity.getTypeId()), 0, 0, 0);
		setText(R.id.userNameTextView, getString(R.string.activity_organiser, activity.getNickName()));
		setText(R.id.startTimeTextView, getString(R.string.activity_start_time, activity.getStartTime()));
		setText(R.id.endTimeTextView, getString(R.string.activity_end_time, activity.getEndTime()));
		setText(R.id.addressTextView, getString(R.string.activity_address, activity.getAddress()));
		// A cost of exactly 0 shows the free label instead of a price.
		setText(R.id.costTextView, activity.getCost() == 0 ? getString(R.string.activity_free)
				: getString(R.string.activity_price, activity.getCost()));
		// Example: 3 joined out of a maximum of 10 fills the two arguments of the string in that
		// order.
		setText(R.id.joinPeopleTextView,
				getString(R.string.activity_join_of_max, activity.getJoinPeople(), activity.getMaxPeople()));
		setText(R.id.contentTextView, activity.getContent());
	}

	@Override
	protected void initListener() {

	}

	private void setText(int id, String text) {
		((TextView) getView(id)).setText(text);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_activity_detail, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_apply) {
			Intent intent = wrapIntent(ApplyActivityActivity.class);
			// Only the id is passed on, not the whole model.
			intent.putExtra("activityId", activity.getId());
			openActivity(intent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
