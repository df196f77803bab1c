/*
 * Builds the app's login parameters from a Sina user-info JSON response plus fields of the stored
 * token. It then hands them to LoginActivity.login through the activity held by the
 * SinaLoginListener.
 */
package com.teltavel.yiqihuodong.me.activity;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.me.model.GenderEnum;
import com.teltavel.yiqihuodong.me.model.UserTypeEnum;
import com.sina.weibo.sdk.exception.WeiboException;

import java.util.HashMap;

final class SinaUserInfoListener implements com.sina.weibo.sdk.net.g {
    SinaUserInfoListener(SinaLoginListener loginListener, com.sina.weibo.sdk.auth.b token) {
        this.loginListener = loginListener;
        this.token = token;
    }

    public final void a(WeiboException exception) {
        this.loginListener.activity.toast(R.string.errorSinaLogin);
    }

    public final void a(String response) {
        // A null or empty response is dropped without any toast or login.
        if (!TextUtils.isEmpty(response)) {
            JsonObject userInfo = new JsonParser().parse(response).getAsJsonObject();
            HashMap<String, String> params = new HashMap<>();
            // screen_name becomes nickName and avatar_large becomes headerImage, filling the same
            // keys the QQ path fills from nickname and figureurl_qq_2.
            params.put("nickName", userInfo.get("screen_name").getAsString());
            params.put(
                    "gender",
                    String.valueOf(GenderEnum.getGender(userInfo.get("gender").getAsString()).getCode()));
            params.put("openId", this.token.b());
            // Sends UserTypeEnum.SINA's code so the shared parameter layout records which provider
            // the openId and accessToken came from.
            params.put("authSource", String.valueOf(UserTypeEnum.SINA.getCode()));
            params.put("accessToken", this.token.c());
            params.put("expires_in", String.valueOf(this.token.d()));
            params.put("headerImage", userInfo.get("avatar_large").getAsString());
            LoginActivity.login(this.loginListener.activity, params);
        }
    }

    final SinaLoginListener loginListener;
    final com.sina.weibo.sdk.auth.b token;
}
