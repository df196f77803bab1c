package com.teltavel.yiqihuodong.me.activity;

import com.apkfuns.logutils.a_2;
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

    public final void a(com.tencent.tauth.d paramd) {
        activity.toast(R.string.qqUserLoginError);
    }

    public final void a(Object paramObject) {
        a_2.a(paramObject);
        JsonObject localJsonObject = new JsonParser().parse(paramObject.toString()).getAsJsonObject();
        HashMap localHashMap = new HashMap();
        localHashMap.put("nickName", localJsonObject.get("nickname").getAsString());
        localHashMap.put(
                "gender",
                String.valueOf(GenderEnum.getGender(localJsonObject.get("gender").getAsString()).getCode()));
        localHashMap.put("openId", activity.tencentApi.c());
        localHashMap.put("authSource", String.valueOf(UserTypeEnum.QQ.getCode()));
        localHashMap.put("accessToken", activity.tencentApi.a());
        String str1 = String.valueOf(activity.tencentApi.b());
        localHashMap.put("expires_in", str1);
        String str2 = localJsonObject.get("figureurl_qq_2").getAsString();
        localHashMap.put("headerImage", str2);
        LoginActivity.login(activity, localHashMap);
    }

    private final LoginActivity activity;
}
