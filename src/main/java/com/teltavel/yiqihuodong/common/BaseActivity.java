/*
 * Base screen that every subclass builds through a fixed onCreate sequence. The layout from
 * initLayoutRes is set first, then initView, initData and initListener run in that order, so views
 * exist before data or listeners touch them. Setting the content view also configures left-edge
 * swipe-to-close, which each screen turns on or off through backEnable. It also offers
 * intent-extra helpers, toasts, screen launching and analytics pause/resume reporting, plus a hook
 * that passes successful server responses to onParseSuccess.
 */
package com.teltavel.yiqihuodong.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.liuguangqiang.swipeback.SwipeBackActivity;
import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

public abstract class BaseActivity extends SwipeBackActivity implements
        View.OnClickListener {

    /**
     * Subclasses return false to turn off swipe-back; the value is read each time setContentView
     * runs.
     */
    protected boolean backEnable() {
        return true;
    }

    protected int getIntExtra(String name) {
        // Returns -1 when the extra is absent, so callers must treat -1 as missing.
        return getIntent().getIntExtra(name, -1);
    }

    protected <V extends Serializable> V getSerializableExtra(String name) {
        // The cast is unchecked; a type mismatch surfaces as a ClassCastException where the caller
        // assigns the result.
        return (V) getIntent().getSerializableExtra(name);
    }

    protected String[] getStringArrayExtra(String name) {
        return getIntent().getStringArrayExtra(name);
    }

    protected String getStringExtra(String name) {
        return getIntent().getStringExtra(name);
    }

    public View getView(int id) {
        return findViewById(id);
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化布局
     *
     * @return 布局文件资源 ID
     */
    protected abstract int initLayoutRes();

    /**
     * 初始化监听
     */
    protected abstract void initListener();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayoutRes());
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen; other items go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onParseSuccess(String content) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume so the analytics library can track each
        // visible period.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    protected void parse(BaseModel model) {
        if (model != null) {
            // Only code 0 counts as success and forwards the string form of the data; any other
            // code and a null model are ignored.
            switch (model.getCode()) {
                case 0:
                    onParseSuccess(model.getData().toString());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The drag edge and pull-to-back are applied after the layout is set, on every call, so a
        // later setContentView keeps the same swipe behaviour.
        setDragEdge(SwipeBackLayout.DragEdge.LEFT);
        getSwipeBackLayout().setEnablePullToBack(backEnable());
    }

    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public Intent wrapIntent(Class<?> cls) {
        return new Intent(this, cls);
    }
}
