/*
 * Tests where the welcome screen leads once its delay has passed. With no saved user it finishes
 * and starts login. With a saved user it restores that user into UserManager and starts home,
 * whose pager and tab strip then show three tabs.
 */
package com.teltavel.yiqihuodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.teltavel.yiqihuodong.common.util.SPUtil;
import com.teltavel.yiqihuodong.home.activity.HomeActivity;
import com.teltavel.yiqihuodong.home.activity.WelcomeActivity;
import com.teltavel.yiqihuodong.me.account.UserManager;
import com.teltavel.yiqihuodong.me.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * idleFor moves the looper's clock one second ahead, so the welcome screen's delayed step
     * runs. The intent that step started is then returned.
     */
    private Intent launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void withoutSavedUserStartOpensLogin() {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void savedUserIsRestoredAndHomeShowsThreeTabs() throws Exception {
        // Clearing UserManager first makes the later token check prove the user was read back from
        // preferences.
        UserManager.getInstance().setUser(null);
        SPUtil.put(RuntimeEnvironment.getApplication(), "user",
                "{\"userId\":7,\"nickName\":\"阿明\",\"headerImage\":\"\",\"token\":\"t-7\"}");

        Intent intent = launch();

        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("t-7", UserManager.getInstance().getUser().getToken());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) home.findViewById(R.id.view_pager);
        String[] titles = home.getResources().getStringArray(R.array.main_tab_text);
        assertEquals(3, titles.length);
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }
        // The tab strip's first child holds one view per tab title.
        assertEquals(3, ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_strip)).getChildAt(0)).getChildCount());
    }
}
