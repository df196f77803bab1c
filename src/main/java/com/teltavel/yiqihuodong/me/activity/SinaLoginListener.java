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

    public final void a(Bundle paramBundle) {
        com.sina.weibo.sdk.auth.b localb = com.sina.weibo.sdk.auth.b.a(paramBundle);
        if ((localb != null) && (localb.a())) {
            new SinaLoginRequest(activity, "YOUR_SINA_APP_KEY", localb).requestUserInfo(Long.parseLong(localb.b()),
                    new SinaUserInfoListener(this, localb));
        } else {
            activity.toast(R.string.errorSinaLogin);
        }
    }

    public final void b() {
        activity.toast(R.string.sinalogonCancel);
    }
}
