/*
 * Stand-in for the Weibo SDK's access token (a sign-in service, not served).
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class b {

    private String uid;
    private String token;
    private long expiresTime;

    /** Reads a token from the values that sign-in returns. */
    public static b a(Bundle values) {
        b token = new b();
        token.uid = values.getString("uid");
        token.token = values.getString("access_token");
        token.expiresTime = System.currentTimeMillis() + values.getLong("expires_in") * 1000L;
        return token;
    }

    /** Whether the token can be used. */
    public boolean a() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
    }

    /** The uid. */
    public String b() {
        return uid;
    }

    /** The access token. */
    public String c() {
        return token;
    }

    /** When the token expires, in milliseconds. */
    public long d() {
        return expiresTime;
    }
}
