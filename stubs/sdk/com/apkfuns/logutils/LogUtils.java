/*
 * Stand-in for com.apkfuns.logutils (not served): logs through android.util.Log when allowed.
 */
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {

    public static boolean configAllowLog = true;
    public static String configTagPrefix = "";

    /** Logs a debug message. */
    public static void a(Object msg) {
        if (configAllowLog) {
            Log.d(configTagPrefix + "LogUtils", String.valueOf(msg));
        }
    }

    /** Logs an error message. */
    public static void b(String msg) {
        if (configAllowLog) {
            Log.e(configTagPrefix + "LogUtils", msg);
        }
    }
}
