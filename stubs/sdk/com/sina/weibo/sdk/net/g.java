/*
 * Stand-in for the Weibo SDK's request listener (a sign-in service, not served).
 */
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface g {

    /** Failed. */
    void a(WeiboException exception);

    /** Completed. */
    void a(String response);
}
