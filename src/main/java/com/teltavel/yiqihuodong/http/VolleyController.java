/*
 * Wraps one HTTP call. execute checks connectivity, then either reports noNet to the HttpListener
 * at once or queues a GsonRequest through the shared RequestManager, with this object as both its
 * success and its error listener. Volley later calls onResponse or onErrorResponse, and each one
 * passes the result on to the HttpListener along with this controller, so one listener can tell
 * several calls apart.
 */
package com.teltavel.yiqihuodong.http;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.teltavel.yiqihuodong.common.BaseModel;
import com.teltavel.yiqihuodong.common.util.NetUtil;
import com.teltavel.yiqihuodong.http.core.GsonRequest;
import com.teltavel.yiqihuodong.http.core.HttpListener;
import com.teltavel.yiqihuodong.http.core.RequestManager;

import java.util.Map;

public class VolleyController implements ErrorListener, Listener<BaseModel> {

    private String url;
    private Map<String, String> params;
    private HttpListener listener;

    private GsonRequest gsonRequest;

    private String tag;

    public VolleyController(String url, Map<String, String> params, HttpListener listener) {
        this.url = url;
        this.params = params;
        this.listener = listener;
    }

    /**
     * RequestManager.init must have run before this, since getInstance returns the static instance
     * as it is.
     */
    public void execute(Context context) {
        if (!NetUtil.isAvailable(context)) {
            //没有网络
            if (listener != null) {
                listener.noNet(this);
            }
        } else {
            // A new request is built on every call, so calling execute twice sends two requests;
            // params reach Volley through GsonRequest.getParams.
            gsonRequest = new GsonRequest(getMethod(), url, params, this, this);
            // 将请求加入队列中
            RequestManager.getInstance().addToRequestQueue(gsonRequest, tag);
        }
    }

    /**
     * Always POST here; a subclass can override this to pick another Volley method.
     */
    public int getMethod() {
        return Method.POST;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (listener != null) {
            listener.onError(this, error);
        }
    }

    @Override
    public void onResponse(BaseModel response) {
        if (listener != null) {
            listener.onSuccess(this, response);
        }
    }

    /**
     * 设置Tag，可根据tag取消请求
     *
     * @param tag
     */
    public void setTag(String tag) {
        // Has effect only if set before execute; a null or empty tag makes RequestManager use its
        // default class-name tag.
        this.tag = tag;
    }
}
