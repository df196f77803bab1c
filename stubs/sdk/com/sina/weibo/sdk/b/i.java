/*
 * Stand-in for the Weibo SDK's log (a sign-in service, not served): logs through android.util.Log.
 */
package com.sina.weibo.sdk.b;

import android.util.Log;

public class i {

    /** Logs an error. */
    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }
}
