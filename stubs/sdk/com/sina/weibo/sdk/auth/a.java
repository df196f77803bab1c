/*
 * Stand-in for the Weibo SDK's app information (a sign-in service, not served).
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class a {

    public a(Context context, String appKey, String redirectUrl, String scope) {
    }
}
