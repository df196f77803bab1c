/*
 * Holds the app's single Volley RequestQueue. init builds it once from a Context using
 * double-checked locking, and getInstance returns it afterwards. Callers add requests with a tag,
 * and cancelPendingRequests can later cancel every request with that tag as a group.
 */
package com.teltavel.yiqihuodong.http.core;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestManager {

    /**
     * Default tag for requests added without a tag or with an empty one, so
     * cancelPendingRequests(TAG) cancels all of them at once.
     */
    private static final String TAG = RequestManager.class.getSimpleName();

    private static RequestManager mInstance;
    private RequestQueue mRequestQueue;

    private RequestManager(Context context) {
        mRequestQueue = Volley.newRequestQueue(context);
    }

    public static RequestManager getInstance() {
        // Returns null until init has been called with a non-null context.
        return mInstance;
    }

    public static void init(Context context) {
        // A null context is ignored and leaves the instance unset.
        if (context != null) {
            if (mInstance == null) {
                synchronized (RequestManager.class) {
                    if (mInstance == null) {
                        mInstance = new RequestManager(context);
                    }
                }
            }
        }
    }

    /**
     * 将请求加入请求队列
     *
     * @param request
     * @param <T>
     */
    public <T> void addToRequestQueue(Request<T> request) {
        request.setTag(TAG);
        getRequestQueue().add(request);
    }

    /**
     * 将带有Tag的请求加入队列
     *
     * @param request
     * @param tag
     * @param <T>
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // Example: a tag of "" or null becomes TAG, while "login" is kept as "login".
        request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(request);
    }

    /**
     * 根据Tag取消请求
     *
     * @param tag
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }
}
