/*
 * Stand-in for the Weibo SDK's request runner (a sign-in service, not served): answers the profile request with
 * the profile of the signed-in account, for its uid and token alone.
 */
package com.sina.weibo.sdk.net;

import android.content.Context;

import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

public class a {

    public a(Context context) {
    }

    /** Runs a request. */
    public void a(String url, j params, String httpMethod, g listener) {
        SsoHandler.Account account = SsoHandler.getSignedIn();
        if (account != null && account.uid.equals(params.get("uid")) && account.token.equals(params.get("access_token"))) {
            listener.a(account.profileJson);
        } else {
            listener.a(new WeiboException("invalid uid or access_token"));
        }
    }
}
