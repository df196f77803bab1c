/*
 * Chrome client for the about page's WebView that swallows page console messages and ignores load
 * progress.
 */
package com.teltavel.yiqihuodong.me.activity;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class AboutWebChromeClient extends WebChromeClient {

    AboutWebChromeClient(AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true marks each console message as handled, so the WebView does not log it itself.
     */
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }

    public final void onProgressChanged(WebView view, int newProgress) {
    }

    private final AboutActivity activity;
}
