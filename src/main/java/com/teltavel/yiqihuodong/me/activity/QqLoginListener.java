/*
 * Callback for the QQ login step. Its a(Object) overload starts a user-info request answered by
 * QqUserInfoListener, and the other two overloads only show error toasts.
 */
package com.teltavel.yiqihuodong.me.activity;

import com.teltavel.yiqihuodong.R;
import com.tencent.connect.UserInfo;

final class QqLoginListener implements com.tencent.tauth.b {

    QqLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    public final void a() {
        activity.toast(R.string.errorQQLogin);
    }

    public final void a(com.tencent.tauth.d error) {
        activity.toast(R.string.qqLoginError);
    }

    public final void a(Object response) {
        new UserInfo(activity.tencentApi.d()).a(new QqUserInfoListener(activity));
    }

    private final LoginActivity activity;
}
