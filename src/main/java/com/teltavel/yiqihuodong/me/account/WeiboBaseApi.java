/*
 * Base class for Weibo SDK calls that must send the user's access token. It keeps the context, app
 * key and token given at construction. Subclasses pass a url, params, an HTTP method and a
 * callback to request. request checks these, adds an access_token entry to params, and starts the
 * call with an SDK object built on the stored context.
 */
package com.teltavel.yiqihuodong.me.account;

import android.content.Context;
import android.text.TextUtils;

import com.sina.weibo.sdk.b.i;
import com.sina.weibo.sdk.net.g;
import com.sina.weibo.sdk.net.j;

/**
 * 微博接口请求的基类，请求时附带 access_token
 */
public abstract class WeiboBaseApi {

    private final static String TAG = WeiboBaseApi.class.getName();

    protected String appKey;
    protected com.sina.weibo.sdk.auth.b accessToken;
    protected Context context;

    public WeiboBaseApi(Context context, String appKey, com.sina.weibo.sdk.auth.b accessToken) {
        this.context = context;
        this.appKey = appKey;
        this.accessToken = accessToken;
    }

    /**
     * 微博内部调用时，用来实现向服务器发送查询请求，然后POST至应用方的回调函数的功能
     *
     * @param url        请求资源地址
     * @param params     请求参数
     * @param httpMethod 请求方式，POST或GET
     * @param listener   异步请求回调接口
     */
    protected final void request(String url, j params, String httpMethod, g listener) {

        // Mandatory Argument(s) Check
        if (accessToken == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(httpMethod) || listener == null) {
            i.c(TAG, "Argument error!");
            return;
        }

        params.a("access_token", accessToken.c());
        com.sina.weibo.sdk.net.a runner = new com.sina.weibo.sdk.net.a(context);
        runner.a(url, params, httpMethod, listener);
    }
}
