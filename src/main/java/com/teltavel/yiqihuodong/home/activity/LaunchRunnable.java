/*
 * Decides where the app goes after the welcome screen. It reads the saved user JSON through SPUtil
 * under the key "user". If JSON is there, it restores the user into UserManager and opens
 * HomeActivity; otherwise it opens LoginActivity. Either way it then closes the welcome screen.
 */
package com.teltavel.yiqihuodong.home.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.teltavel.yiqihuodong.common.util.SPUtil;
import com.teltavel.yiqihuodong.common.util.StringUtil;
import com.teltavel.yiqihuodong.me.account.UserManager;
import com.teltavel.yiqihuodong.me.activity.LoginActivity;
import com.teltavel.yiqihuodong.me.model.User;

final class LaunchRunnable implements Runnable {

    final WelcomeActivity activity;

    LaunchRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Does nothing if the welcome screen is already finishing, for example when the user left
        // during the delay, so no new screen is opened over a closed one.
        if (!activity.isFinishing()) {
            Intent intent = new Intent();
            /** 读取本地的用户信息 **/
            String userJson = SPUtil.get(activity.getApplicationContext(), "user", "");
            if (!StringUtil.isEmpty(userJson)) {
                /** 本地有用户信息，自动登录 **/
                User user = new Gson().fromJson(userJson, User.class);
                UserManager.getInstance().setUser(user);
                intent.setClass(activity, HomeActivity.class);
            } else {
                intent.setClass(activity, LoginActivity.class);
            }
            activity.startActivity(intent);
            // Finishing removes the welcome screen from the back stack, so Back on the next screen
            // does not return here.
            activity.finish();
        }
    }
}
