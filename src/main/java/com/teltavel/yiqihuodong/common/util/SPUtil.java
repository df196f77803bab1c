/*
 * Reads, writes and removes string values in one private preferences file that every caller
 * shares.
 */
package com.teltavel.yiqihuodong.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public class SPUtil {

    private static final String FILE_NAME = "huodong";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key, String defaultValue) {
        // defaultValue is returned when the key is absent.
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void put(Context context, String key, String value) {
        // apply writes to disk in the background, but the new value can be read from memory at
        // once.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }
}
