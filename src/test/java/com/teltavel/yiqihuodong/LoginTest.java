/*
 * Tests sign-in through the QQ and Weibo images on the login screen, with accounts set on the
 * Tencent and SsoHandler classes this build uses. They check that the user the server returns is
 * saved under "user" and made current in UserManager. An @After hook clears both accounts so every
 * test starts with none set. GenderEnum's reading of both services' gender values is checked
 * separately.
 */
package com.teltavel.yiqihuodong;

import static com.teltavel.yiqihuodong.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.teltavel.yiqihuodong.common.util.SPUtil;
import com.teltavel.yiqihuodong.home.activity.HomeActivity;
import com.teltavel.yiqihuodong.me.account.UserManager;
import com.teltavel.yiqihuodong.me.activity.LoginActivity;
import com.teltavel.yiqihuodong.me.model.GenderEnum;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // TestSupport.startServer ignores repeat calls, so starting it per class costs nothing
        // after the first time.
        TestSupport.startServer();
    }

    @After
    public void forgetAccounts() {
        // With no account set, a tap behaves as a failed or cancelled sign-in, which
        // cancelledSignInToastsAndStays expects without setting anything.
        Tencent.setAccount(null);
        SsoHandler.setAccount(null);
    }

    /** Taps the image, waits for the home screen; returns the user saved under "user". */
    private static JsonObject signInWith(int imageId) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(imageId).performClick();
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The saved preference is parsed as plain JSON, so the field names are the server's
        // (nickName, gender, headerImage), and its token must match UserManager's current user.
        JsonObject saved = new Gson().fromJson(SPUtil.get(login, "user", ""), JsonObject.class);
        assertEquals(saved.get("token").getAsString(), UserManager.getInstance().getUser().getToken());
        return saved;
    }

    @Test
    public void qqSignInKeepsTheServersUser() throws Exception {
        // The nanoTime-based first value makes each run's account distinct on the server.
        Tencent.setAccount(new Tencent.Account("qq-" + System.nanoTime(), "qq-token", 7776000,
                "{\"nickname\":\"小明\",\"gender\":\"男\",\"figureurl_qq_2\":\"http://q.example/a.png\"}"));
        JsonObject user = signInWith(R.id.loginQqImage);
        assertEquals("小明", user.get("nickName").getAsString());
        // The profile's male value becomes code 1 in the saved user, the same as
        // GenderEnum.MALE.getCode().
        assertEquals(1, user.get("gender").getAsInt());
        assertEquals("http://q.example/a.png", user.get("headerImage").getAsString());
    }

    @Test
    public void weiboSignInKeepsTheServersUser() throws Exception {
        SsoHandler.setAccount(new SsoHandler.Account(String.valueOf(System.nanoTime()), "wb-token", 3600,
                "{\"screen_name\":\"小红\",\"gender\":\"f\",\"avatar_large\":\"http://w.example/a.png\"}"));
        JsonObject user = signInWith(R.id.loginWeiboImage);
        assertEquals("小红", user.get("nickName").getAsString());
        // The Weibo value "f" becomes code 2, the female code.
        assertEquals(2, user.get("gender").getAsInt());
    }

    @Test
    public void cancelledSignInToastsAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.loginQqImage).performClick();
        // With no account, the QQ tap toasts the errorQQLogin string and the Weibo tap the
        // sinalogonCancel string, and the screen does not finish.
        assertEquals(login.getString(R.string.errorQQLogin), ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.loginWeiboImage).performClick();
        assertEquals(login.getString(R.string.sinalogonCancel), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void genderReadsQqAndWeiboValues() {
        // Each service's way of writing male and female maps to the same constant; any other
        // value, such as "n", gives UNKNOWN.
        assertEquals(GenderEnum.MALE, GenderEnum.getGender("男"));
        assertEquals(GenderEnum.MALE, GenderEnum.getGender("m"));
        assertEquals(GenderEnum.FEMALE, GenderEnum.getGender("女"));
        assertEquals(GenderEnum.FEMALE, GenderEnum.getGender("f"));
        assertEquals(GenderEnum.UNKNOWN, GenderEnum.getGender("n"));
        assertEquals(1, GenderEnum.MALE.getCode());
        assertEquals(2, GenderEnum.FEMALE.getCode());
    }
}
