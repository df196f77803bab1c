/*
 * Volley request that turns any response body into a BaseModel. Volley calls parseNetworkResponse
 * on a worker thread; it decodes the bytes as UTF-8 and parses them with Gson. Volley then hands
 * the result to deliverResponse, which passes it to the success listener. POST form parameters
 * come from the map given to the constructor.
 */
package com.teltavel.yiqihuodong.http.core;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;
import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.teltavel.yiqihuodong.common.BaseModel;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest extends Request<BaseModel> {

    private final Listener<BaseModel> mListener;
    private Map<String, String> mParams;

    // 用以解析返回结果
    private Gson mGson = new Gson();

    public GsonRequest(int method, String url, Map<String, String> params, Listener<BaseModel> listener,
                       ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mParams = params;
        this.mListener = listener;
    }

    @Override
    protected void deliverResponse(BaseModel response) {
        mListener.onResponse(response);
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley encodes this map as the request body for POST or PUT; a null map gives no body.
        return mParams;
    }

    @Override
    protected Response<BaseModel> parseNetworkResponse(NetworkResponse response) {
        try {
            String str = new String(response.data, "UTF-8");
            LogUtils.a(str);
            // Cache metadata is read from the response headers by HttpHeaderParser, so Volley's
            // cache follows what the server's headers allow.
            return Response.success(mGson.fromJson(str, BaseModel.class), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported-charset failure is turned into a ParseError in this catch.
            return Response.error(new ParseError(e));
        }
    }
}
