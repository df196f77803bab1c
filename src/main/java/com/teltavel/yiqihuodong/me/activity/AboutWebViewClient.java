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
	public final void onLoadResource(WebView paramWebView, String paramString) {
	}

	@Override
	public final void onPageFinished(WebView paramWebView, String paramString) {
		if (activity.refreshLayout.isRefreshing()) {
			SwipeRefreshLayoutUtil.setRefreshing(activity.refreshLayout, false);
		}
		super.onPageFinished(paramWebView, paramString);
	}

	@Override
	public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap) {
		if (!this.activity.refreshLayout.isRefreshing()) {
			SwipeRefreshLayoutUtil.setRefreshing(this.activity.refreshLayout, true);
		}
		super.onPageStarted(paramWebView, paramString, paramBitmap);
	}

	@Override
	public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2) {
	}

	@Override
	public final boolean shouldOverrideKeyEvent(WebView paramWebView, KeyEvent paramKeyEvent) {
		return super.shouldOverrideKeyEvent(paramWebView, paramKeyEvent);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
		activity.webView.loadUrl(paramString);
		return true;
	}

	private final AboutActivity activity;
}
