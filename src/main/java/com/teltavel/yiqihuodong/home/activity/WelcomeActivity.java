/*
 * Shows the welcome layout and, one second after initData runs, hands control to LaunchRunnable,
 * which picks login or home and finishes this screen.
 */
package com.teltavel.yiqihuodong.home.activity;

import android.os.Handler;

import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.common.BaseActivity;

public class WelcomeActivity extends BaseActivity {

    @Override
    protected boolean backEnable() {
        return false;
    }

    @Override
    protected void initData() {
        // A Handler made with no arguments is bound to the current thread's looper, so the
        // runnable runs on that thread after 1000 ms.
        new Handler().postDelayed(new LaunchRunnable(this), 1000L);
    }

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }
}
