/*
 * Callback contract used by VolleyController. noNet is called instead of sending when there is no
 * connection; otherwise onSuccess or onError reports how the request ended. Every call receives
 * the controller that made the request.
 */
package com.teltavel.yiqihuodong.http.core;

import com.android.volley.VolleyError;
import com.teltavel.yiqihuodong.common.BaseModel;
import com.teltavel.yiqihuodong.http.VolleyController;

public interface HttpListener {

    /**
     * 网络未连接
     *
     * @param controller
     */
    void noNet(VolleyController controller);

    /**
     * 请求成功
     *
     * @param controller
     * @param response
     */
    void onSuccess(VolleyController controller, BaseModel response);

    /**
     * 请求失败
     *
     * @param controller
     * @param error
     */
    void onError(VolleyController controller, VolleyError error);
}
