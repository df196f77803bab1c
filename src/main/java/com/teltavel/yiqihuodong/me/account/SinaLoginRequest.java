/*
 * Requests one user's profile from the Weibo users/show endpoint. The uid is added as text to a j
 * built from the app key, and the call goes through the base class's request with GET, handing the
 * listener along.
 */
package com.teltavel.yiqihuodong.me.account;

import android.content.Context;

import com.sina.weibo.sdk.auth.b;
import com.sina.weibo.sdk.net.g;
import com.sina.weibo.sdk.net.j;

/**
 * 微博用户信息接口 users/show
 */
public class SinaLoginRequest extends WeiboBaseApi {

    private static final String USERS_SHOW_URL = "https://api.weibo.com/2/users/show.json";

    public SinaLoginRequest(Context context, String appKey, b accessToken) {
        super(context, appKey, accessToken);
    }

    public void requestUserInfo(long uid, g listener) {
        j params = new j(appKey);
        params.a("uid", String.valueOf(uid));
        request(USERS_SHOW_URL, params, "GET", listener);
    }
}
