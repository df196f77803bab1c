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

    public final void a(WeiboException paramWeiboException) {
        this.loginListener.activity.toast(R.string.errorSinaLogin);
    }

    public final void a(String paramString) {
        if (!TextUtils.isEmpty(paramString)) {
            JsonObject localJsonObject = new JsonParser().parse(paramString).getAsJsonObject();
            HashMap localHashMap = new HashMap();
            localHashMap.put("nickName", localJsonObject.get("screen_name").getAsString());
            localHashMap.put(
                    "gender",
                    String.valueOf(GenderEnum.getGender(localJsonObject.get("gender").getAsString()).getCode()));
            localHashMap.put("openId", this.token.b());
            localHashMap.put("authSource", String.valueOf(UserTypeEnum.SINA.getCode()));
            localHashMap.put("accessToken", this.token.c());
            localHashMap.put("expires_in", String.valueOf(this.token.d()));
            localHashMap.put("headerImage", localJsonObject.get("avatar_large").getAsString());
            LoginActivity.login(this.loginListener.activity, localHashMap);
        }
    }

    final SinaLoginListener loginListener;
    final com.sina.weibo.sdk.auth.b token;
}
