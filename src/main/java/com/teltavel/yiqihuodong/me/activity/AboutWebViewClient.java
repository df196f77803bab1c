/*
 * Ties the about page's WebView loading to the activity's pull-to-refresh spinner, and keeps every
 * link navigation inside that same WebView.
 */
package com.teltavel.yiqihuodong.me.activity;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltavel.yiqihuodong.common.util.SwipeRefreshLayoutUtil;

final class AboutWebViewClient extends WebViewClient {
	AboutWebViewClient(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadResource(WebView view, String url) {
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Hides the spinner only if it is showing, so a finish arriving without a matching start
		// changes nothing.
		if (activity.refreshLayout.isRefreshing()) {
			SwipeRefreshLayoutUtil.setRefreshing(activity.refreshLayout, false);
		}
		super.onPageFinished(view, url);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Shows the spinner unless it is already showing; onPageFinished hides it again.
		if (!this.activity.refreshLayout.isRefreshing()) {
			SwipeRefreshLayoutUtil.setRefreshing(this.activity.refreshLayout, true);
		}
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	}

	@Override
	public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
		return super.shouldOverrideKeyEvent(view, event);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loads the URL into the activity's own WebView and returns true, so links stay inside the
		// app.
		activity.webView.loadUrl(url);
		return true;
	}

	private final AboutActivity activity;
}
