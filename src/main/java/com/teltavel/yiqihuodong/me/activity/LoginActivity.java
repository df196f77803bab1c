/*
 * Offers QQ and Weibo login. A click stores the chosen provider in loginType and starts that SDK's
 * authorization; results coming back through onActivityResult are routed by loginType. The static
 * login helper posts the given params to the third-party login endpoint, with this activity as the
 * HttpListener. onSuccess parses the returned user, stores it in UserManager and local storage,
 * and opens HomeActivity.
 */
package com.teltavel.yiqihuodong.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.common.BaseActivity;
import com.teltavel.yiqihuodong.common.BaseModel;
import com.teltavel.yiqihuodong.common.UrlConstants;
import com.teltavel.yiqihuodong.common.util.SPUtil;
import com.teltavel.yiqihuodong.home.activity.HomeActivity;
import com.teltavel.yiqihuodong.http.VolleyController;
import com.teltavel.yiqihuodong.http.core.HttpListener;
import com.teltavel.yiqihuodong.me.account.UserManager;
import com.teltavel.yiqihuodong.me.model.User;
import com.sina.weibo.sdk.auth.a;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.Tencent;

import java.util.Map;

public class LoginActivity extends BaseActivity implements HttpListener {

    private ImageView qqLoginView;
    private ImageView weiboLoginView;

    /** 标记本次登陆方式，微博登陆还是QQ登陆 **/
    private int loginType = -1;

    /** 腾讯认证触发者 **/
    Tencent tencentApi;
    /** 新浪微博认证触发者 **/
    private SsoHandler ssoHandler;

    /** 向服务器提交登录请求 **/
    static void login(LoginActivity activity, Map<String, String> params) {
        LogUtils.a(params);
        new VolleyController(UrlConstants.ME_THIRD_LOGIN, params, activity)
                .execute(activity.getApplicationContext());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initListener() {
        // Both views share one listener; onClick tells them apart by view id.
        qqLoginView.setOnClickListener(this);
        weiboLoginView.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        qqLoginView = (ImageView) findViewById(R.id.loginQqImage);
        weiboLoginView = (ImageView) findViewById(R.id.loginWeiboImage);
    }

    @Override
    public void noNet(VolleyController controller) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stored loginType, not the request code, decides which SDK gets the result; while it
        // is still -1 nothing is forwarded.
        switch (loginType) {
            case 1:
                if (tencentApi != null) {
                }
                break;
            case 2:
                if (ssoHandler != null) {
                    // Hands the Weibo authorization result to the same SsoHandler that onClick
                    // created, so it can finish the authorization it started.
                    ssoHandler.authorizeCallBack(requestCode, resultCode, data);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginQqImage:
                /** 标记登陆方式，QQ登陆 **/
                loginType = 1;
                /** 获取QQ登陆实例 **/
                tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
                tencentApi.a(this, "all", new QqLoginListener(this));
                break;
            case R.id.loginWeiboImage:
                /** 标记登陆方式，Weibo登陆 **/
                loginType = 2;
                a authInfo = new a(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html",
                        "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
                // Kept in a field because onActivityResult has to reach this same instance to
                // complete the Weibo authorization.
                ssoHandler = new SsoHandler(this, authInfo);
                ssoHandler.a(new SinaLoginListener(this));
                break;
        }
    }

    @Override
    public void onError(VolleyController controller, VolleyError error) {
        // The error message is passed to LogUtils; nothing changes on screen, so the user can tap
        // a login button again.
        LogUtils.b("onError : " + error.getMessage());
    }

    @Override
    public void onSuccess(VolleyController controller, BaseModel response) {
        if (response != null) {
            int code = response.getCode();
            // Only code 0 is handled; any other code leaves the screen as it is.
            switch (code) {
                case 0:
                    // The same text is later saved under "user", which is what LaunchRunnable
                    // reads and parses into a User on the next start.
                    String dataJson = response.getData().toString();
                    Gson gson = new Gson();
                    User user = gson.fromJson(dataJson, User.class);
                    // Only a non-null parsed user counts as success. The screen is finished after
                    // HomeActivity starts, so Back does not return to login.
                    if (user != null) {//登陆成功
                        /** 保存用户信息 **/
                        UserManager.getInstance().setUser(user);
                        SPUtil.put(this.getApplicationContext(), "user", dataJson);
                        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                        this.finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
