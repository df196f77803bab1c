/*
 * Handles the Sina Weibo authorization result. A token built from the returned Bundle that is
 * non-null and passes a() leads to a user-info request; otherwise an error toast is shown.
 */
package com.teltavel.yiqihuodong.me.activity;

import android.os.Bundle;

import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.me.account.SinaLoginRequest;

final class SinaLoginListener implements com.sina.weibo.sdk.auth.c {
    final LoginActivity activity;

    SinaLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    public final void a() {
        activity.toast(R.string.errorLogin);
    }

    public final void a(Bundle values) {
        com.sina.weibo.sdk.auth.b token = com.sina.weibo.sdk.auth.b.a(values);
        if (token != null && token.a()) {
            // token.b() is parsed as a long for the request, and Long.parseLong throws if it is
            // not numeric. The token is also passed on to SinaUserInfoListener, which needs it for
            // the login parameters.
            new SinaLoginRequest(activity, "YOUR_SINA_APP_KEY", token).requestUserInfo(Long.parseLong(token.b()),
                    new SinaUserInfoListener(this, token));
        } else {
            activity.toast(R.string.errorSinaLogin);
        }
    }

    public final void b() {
        activity.toast(R.string.sinalogonCancel);
    }
}
