/*
 * Turns the QQ user-info response into the parameter map for the app's own login and passes it to
 * LoginActivity.login. The other two overloads only show toasts.
 */
package com.teltavel.yiqihuodong.me.activity;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.me.model.GenderEnum;
import com.teltavel.yiqihuodong.me.model.UserTypeEnum;

import java.util.HashMap;

final class QqUserInfoListener implements com.tencent.tauth.b {

    QqUserInfoListener(LoginActivity activity) {
        this.activity = activity;
    }

    public final void a() {
        activity.toast(R.string.qqUserInfoCancel);
    }

    public final void a(com.tencent.tauth.d error) {
        activity.toast(R.string.qqUserLoginError);
    }

    public final void a(Object response) {
        LogUtils.a(response);
        // The response's string form is parsed as a JSON object. If the nickname, gender or
        // figureurl_qq_2 field is missing, get returns null and the getAsString call that follows
        // throws.
        JsonObject userInfo = new JsonParser().parse(response.toString()).getAsJsonObject();
        HashMap<String, String> params = new HashMap<>();
        params.put("nickName", userInfo.get("nickname").getAsString());
        params.put(
                "gender",
                String.valueOf(GenderEnum.getGender(userInfo.get("gender").getAsString()).getCode()));
        params.put("openId", activity.tencentApi.c());
        // Sends UserTypeEnum.QQ's code, while the Sina path sends UserTypeEnum.SINA's; both paths
        // fill the same parameter keys.
        params.put("authSource", String.valueOf(UserTypeEnum.QQ.getCode()));
        params.put("accessToken", activity.tencentApi.a());
        params.put("expires_in", String.valueOf(activity.tencentApi.b()));
        params.put("headerImage", userInfo.get("figureurl_qq_2").getAsString());
        LoginActivity.login(activity, params);
    }

    private final LoginActivity activity;
}
