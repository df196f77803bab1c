/*
 * Stand-in for com.apkfuns.logutils (not served): its logger, through LogUtils.
 */
package com.apkfuns.logutils;

public final class a_2 {

    public static void a(Object msg) {
        LogUtils.a(msg);
    }
}
