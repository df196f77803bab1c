package com.teltavel.yiqihuodong.me.activity;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class AboutWebChromeClient extends WebChromeClient {

    AboutWebChromeClient(AboutActivity activity) {
        this.activity = activity;
    }

    public final boolean onConsoleMessage(ConsoleMessage paramConsoleMessage) {
        return true;
    }

    public final void onProgressChanged(WebView paramWebView, int paramInt) {
    }

    private final AboutActivity activity;
}
