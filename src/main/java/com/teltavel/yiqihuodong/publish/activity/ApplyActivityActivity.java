/*
 * Lets a signed-in user sign up for an activity with a name and a mobile number. The activity id
 * arrives as an int Intent extra. The send action in the toolbar menu checks both fields, builds a
 * form map with the current user's token and id, and posts it through VolleyController with this
 * screen as the HttpListener. The server's reply comes back to onSuccess, onError or noNet, and
 * only a reply with code 0 closes the screen.
 */
package com.teltavel.yiqihuodong.publish.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.common.BaseActivity;
import com.teltavel.yiqihuodong.common.BaseModel;
import com.teltavel.yiqihuodong.common.UrlConstants;
import com.teltavel.yiqihuodong.common.util.StringUtil;
import com.teltavel.yiqihuodong.http.VolleyController;
import com.teltavel.yiqihuodong.http.core.HttpListener;
import com.teltavel.yiqihuodong.me.account.UserManager;

import java.util.HashMap;
import java.util.Map;

public class ApplyActivityActivity extends BaseActivity implements HttpListener {

	private ActionBar actionBar;
	private EditText nameEditText, mobileEditText;
	/**
	 * Id of the activity being applied for, read in initData; it is 1 when the launching Intent
	 * carries no "activityId" extra.
	 */
	private int activityId;

	@Override
	protected int initLayoutRes() {
		return R.layout.activity_apply_activity;
	}

	@Override
	protected void initView() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		nameEditText = (EditText) findViewById(R.id.activity_apply_activity_name_edittext);
		mobileEditText = (EditText) findViewById(R.id.activity_apply_activity_mobile_edittext);
	}

	@Override
	protected void initData() {
		// Uses actionBar, so initView must have run before this.
		activityId = getIntent().getIntExtra("activityId", 1);
		actionBar.setTitle("报名");
	}

	@Override
	protected void initListener() {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_apply_activity, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case R.id.action_send:
			// The name is trimmed first, so one made only of spaces counts as missing and nothing
			// is sent.
			String name = nameEditText.getText().toString().trim();
			if(StringUtil.isEmpty(name)) {
				toast("请输入姓名");
				return super.onOptionsItemSelected(item);
			}
			String mobile = mobileEditText.getText().toString().trim();
			if(StringUtil.isEmpty(mobile)) {
				toast("请输入手机号");
				return super.onOptionsItemSelected(item);
			}
			Map<String, String> map = new HashMap<String, String>();
			map.put("token", UserManager.getInstance().getUser().getToken());
			map.put("activityId", String.valueOf(activityId));
			map.put("userId", String.valueOf(UserManager.getInstance().getUser().getUserId()));
			map.put("name", name);
			map.put("mobile", mobile);
			// The outcome is not returned here; VolleyController reports it through the
			// HttpListener callbacks below.
			VolleyController vc = new VolleyController(UrlConstants.PUBLISH_JOIN_ACTIVITY,
					map, ApplyActivityActivity.this);
			vc.execute(getApplicationContext());
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSuccess(VolleyController vc, BaseModel model) {
		// A null model shows nothing and keeps the screen open. Code 0 means success, and any
		// other code shows the server's msg text.
		if(model != null) {
			if(model.getCode() == 0) {
				toast("报名成功！");
				finish();
			} else {
				toast(model.getMsg());
			}
		}
	}

	@Override
	public void onError(VolleyController vc, VolleyError error) {
		toast("报名失败");
	}

	@Override
	public void noNet(VolleyController vc) {
		toast("网络未连接");
	}
}
