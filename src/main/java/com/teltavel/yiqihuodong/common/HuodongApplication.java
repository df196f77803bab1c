/*
 * Runs once when the process starts. It prepares the request manager, turns log output off with a
 * fixed tag prefix, and initialises the shared image loader with default settings before any
 * screen uses them.
 */
package com.teltavel.yiqihuodong.common;

import android.app.Application;

import com.apkfuns.logutils.LogUtils;
import com.teltavel.yiqihuodong.http.core.RequestManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class HuodongApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RequestManager.init(this);
        LogUtils.configAllowLog = false;
        LogUtils.configTagPrefix = "YiQi-";
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
        ImageLoader.getInstance().init(config);
    }
}
