/*
 * Stand-in for the Umeng update SDK's check (not served): looks up the server stand-in's update path through
 * the app's own app.update lookup, posting the package and versionCode, and logs the status it gets.
 */
package com.umeng.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.teltavel.yiqihuodong.common.UrlConstants;

import java.util.HashMap;
import java.util.Map;

import app.update.Callback;
import app.update.Request;
import app.update.Result;
import app.update.TaskRunner;

public class c {

    private static final String TAG = "UmengUpdate";

    /** Checks for an update. */
    public static void a(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("package", context.getPackageName());
        try {
            params.put("versionCode", String.valueOf(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no package info", e);
        }
        new TaskRunner().runTask(new Request(UrlConstants.BASE_URL + "/update/check", params), new Callback() {
            @Override
            public void onResult(Result.Status status) {
                Log.i(TAG, "update check: " + status);
            }
        });
    }
}
