/*
 * Shows an about page. The toolbar title carries the app version, read from PackageManager. A
 * WebView with JavaScript enabled loads a fixed page and reloads it each time the user pulls the
 * SwipeRefreshLayout. initView must run before initData, which uses webView and then calls
 * onRefresh for the first load.
 */
package com.teltavel.yiqihuodong.me.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.common.BaseActivity;

public class AboutActivity extends BaseActivity implements OnRefreshListener {

    SwipeRefreshLayout refreshLayout;
    WebView webView;

    /**
     * 获取当前版本号
     *
     * @return
     */
    private String getVersionName() {
        PackageManager pm = getPackageManager();
        // Starts empty, so if the lookup fails the title ends in " V" with nothing after it; with
        // versionName "1.2" it ends in " V1.2".
        String versionName = "";
        try {
            // Flags of 0 request only the basic package info, which already includes versionName.
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
        } catch (NameNotFoundException e) {
            // 在正常情况下，不会执行到这里
        }
        return versionName;
    }

    @Override
    protected void initData() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because the toolbar was set as the action bar just
        // above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.about) + " V" + getVersionName());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new AboutWebChromeClient(this));
        webView.setWebViewClient(new AboutWebViewClient(this));

        // Calling onRefresh directly does the first load once at start-up; nothing in this class
        // turns the refresh spinner on or off for it.
        onRefresh();
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        // A pull calls onRefresh, which reloads the page.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_color_1, R.color.refresh_scheme_color_2,
                R.color.refresh_scheme_color_1, R.color.refresh_scheme_color_2);
        webView = (WebView) findViewById(R.id.web_view);
    }

    @Override
    public void onRefresh() {
        // Each pull loads this fixed address again instead of calling reload, so the WebView goes
        // back to the start page even after the user has navigated inside it.
        webView.loadUrl("http://blog.example/activity/165.html");
    }

}
