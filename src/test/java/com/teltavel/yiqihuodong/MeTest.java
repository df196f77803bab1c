/*
 * Tests the me tab of the home screen and the screens it opens: profile, the user's own and joined
 * activity lists, about, and logout. Both list tests share listsPagesOf. It opens a screen from a
 * button and waits for page 1, then loads page 2 through a scroll that first fails without
 * network. Finally it checks that paging stops after a short page and that pull-to-refresh brings
 * back page 1. Data is seeded on the server through TestSupport before each screen opens, because
 * the screens load on start.
 */
package com.teltavel.yiqihuodong;

import static com.teltavel.yiqihuodong.TestSupport.publish;
import static com.teltavel.yiqihuodong.TestSupport.signIn;
import static com.teltavel.yiqihuodong.TestSupport.title;
import static com.teltavel.yiqihuodong.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teltavel.yiqihuodong.common.BaseActivity;
import com.teltavel.yiqihuodong.common.util.SPUtil;
import com.teltavel.yiqihuodong.home.activity.HomeActivity;
import com.teltavel.yiqihuodong.me.activity.AboutActivity;
import com.teltavel.yiqihuodong.me.activity.MyActivityActivity;
import com.teltavel.yiqihuodong.me.activity.MyParticipationActivity;
import com.teltavel.yiqihuodong.me.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Switches the pager to the third tab without animation, then idles the main looper so
     * whatever the switch posted runs before callers look up the tab's views.
     */
    private static HomeActivity meTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        shadowOf(home.getMainLooper()).idle();
        return home;
    }

    @Test
    public void profileShowsNicknameAndLoadsAvatar() throws Exception {
        signIn();
        HomeActivity home = meTab();
        assertEquals("tester", ((TextView) home.findViewById(R.id.nickname)).getText().toString());
        ImageView avatar = (ImageView) home.findViewById(R.id.avatar);
        waitFor(() -> avatar.getDrawable() != null);
    }

    /** Opens the screen from the me tab; its list must hold the titles, newest first, the last page ending it. */
    private static <A extends BaseActivity & AbsListView.OnScrollListener & SwipeRefreshLayout.OnRefreshListener>
            void listsPagesOf(int buttonId, Class<A> screenClass,
                    int listId, int refreshId, String... titles) throws Exception {
        // The type bound requires the screen to be a BaseActivity that is its own scroll and
        // refresh listener, so onScroll and onRefresh can be called on it directly.
        HomeActivity home = meTab();
        home.findViewById(buttonId).performClick();
        A screen = Robolectric.buildActivity(screenClass, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = (ListView) screen.findViewById(listId);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) screen.findViewById(refreshId);
        // Page 1 is in when five rows are shown and the indicator is off again.
        waitFor(() -> list.getCount() >= 5 && !refresh.isRefreshing());
        // Exactly five rows means a second page may exist. Both callers pass six titles, so the
        // retried scroll must bring the count to six.
        if (list.getCount() == 5) {
            // a first try with no network loses no page
            TestSupport.withoutNetwork(() -> screen.onScroll(list, 0, 5, 5));
            // With the network back, this scroll must load page 2, putting the sixth title at row
            // 5.
            screen.onScroll(list, 0, 5, 5);
            waitFor(() -> list.getCount() == titles.length);
        }
        assertEquals(titles.length, list.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], title(list, i));
        }
        // the last page was short: scrolling to the end again loads nothing
        screen.onScroll(list, 0, titles.length, titles.length);
        // No load started, so the indicator stays off.
        assertFalse(refresh.isRefreshing());
        // pull to refresh: page 1 again
        screen.onRefresh();
        // The indicator is on as soon as onRefresh returns, before any reply. It goes off when
        // page 1 is back, leaving five rows.
        assertTrue(refresh.isRefreshing());
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(5, list.getCount());
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myActivitiesListsOwnActivitiesByPage() throws Exception {
        // An activity by another user is published first and must not show in this user's list.
        publish(signIn(), "someone else's");
        User user = signIn();
        String[] titles = new String[6];
        // This fills titles[0] = own-1 through titles[5] = own-6.
        for (int i = 6; i >= 1; i--) {
            titles[i - 1] = "own-" + i;
        }
        // Publishing from index 5 down posts own-6 first and own-1 last, so newest first the list
        // reads own-1 … own-6, the order of titles.
        for (int i = 5; i >= 0; i--) {
            publish(user, titles[i]);
        }
        listsPagesOf(R.id.myactivity, MyActivityActivity.class, R.id.list_view, R.id.refresh_layout, titles);
    }

    @Test
    public void myParticipationListsJoinedActivitiesByPage() throws Exception {
        // The owner's first activity is never joined by user and must stay out of the joined list.
        User owner = signIn();
        publish(owner, "not joined");
        User user = signIn();
        String[] titles = new String[6];
        // Each activity is published and joined at once, joined-5 first, so newest first the list
        // runs joined-0 to joined-5, matching titles.
        for (int i = 5; i >= 0; i--) {
            titles[i] = "joined-" + i;
            int id = publish(owner, titles[i]);
            // Joins through the server directly, not through the apply screen.
            TestSupport.post("/activityJoin/joinActivity", "token", user.getToken(),
                    "activityId", String.valueOf(id), "name", "李四", "mobile", "13900000000");
        }
        listsPagesOf(R.id.myparticpation, MyParticipationActivity.class, R.id.listView, R.id.swipeRefreshLayout,
                titles);
    }

    @Test
    public void aboutShowsVersionAndReloadsWithIndicator() throws Exception {
        signIn();
        HomeActivity home = meTab();
        home.findViewById(R.id.about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        // The action bar title carries the version, and the first URL loaded is the about page.
        assertEquals("关于 V1.0", about.getSupportActionBar().getTitle());
        WebView web = (WebView) about.findViewById(R.id.web_view);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) about.findViewById(R.id.refresh_layout);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals("http://blog.example/activity/165.html", page);

        // Loading a blank page first makes the next assertion prove that onRefresh reloads the
        // about page itself.
        web.loadUrl("about:blank");
        about.onRefresh();
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Calling the WebViewClient callbacks by hand shows that the indicator follows page start
        // and page finish.
        client.onPageStarted(web, page, null);
        assertTrue(refresh.isRefreshing());
        client.onPageFinished(web, page);
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void logoutForgetsTheUserAndClosesHome() throws Exception {
        signIn();
        HomeActivity home = meTab();
        // A saved user is written first so the test can see logout reset it to the empty default.
        SPUtil.put(home, "user", "{\"token\":\"t\"}");
        home.findViewById(R.id.logout).performClick();
        assertEquals("", SPUtil.get(home, "user", ""));
        assertTrue(home.isFinishing());
    }
}
