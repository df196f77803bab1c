/*
 * Robolectric tests drive the explore list, the activity detail screen and the apply form against
 * the local server. Each test signs in a fresh user and publishes activities through TestSupport,
 * so it knows what the list must hold. It then starts the screen and pumps the main looper with
 * waitFor until the server's replies reach the views. Titles carry System.nanoTime because rows
 * from earlier tests stay on the shared server, and the checks depend only on order, not on the
 * list being empty beforehand.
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

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.teltavel.yiqihuodong.fragment.ActivityListFragment;
import com.teltavel.yiqihuodong.home.activity.HomeActivity;
import com.teltavel.yiqihuodong.me.model.User;
import com.teltavel.yiqihuodong.publish.activity.ActivityDetailActivity;
import com.teltavel.yiqihuodong.publish.activity.ApplyActivityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

    /**
     * Casts the view found by id under root to TextView; a wrong kind of view throws
     * ClassCastException and a missing id throws NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void exploreListsNewestFirstPagesOnAndRefreshes() throws Exception {
        User user = signIn();
        // The nanoTime tag keeps these six titles apart from anything other tests left on the
        // server.
        String tag = "explore-" + System.nanoTime() + "-";
        for (int i = 1; i <= 6; i++) {
            publish(user, tag + i);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = (ListView) home.findViewById(R.id.fragment_activity_list_view);
        // Waiting for five rows and then checking exactly five assumes the first page holds five
        // activities.
        waitFor(() -> list.getCount() >= 5);
        for (int i = 0; i < 5; i++) {
            // Newest first puts the last one published at the top: for i = 0 the expected title is
            // tag + 6, and for i = 4 it is tag + 2.
            assertEquals(tag + (6 - i), title(list, i));
        }
        // A fresh row view for position 0 shows how the fields sent by TestSupport.publish render:
        // its address, its start time, cost 0 as the free label and nobody joined yet.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("library", text(row, R.id.tv_address));
        assertEquals("2026-12-20 14:00", text(row, R.id.tv_time));
        assertEquals("免费", text(row, R.id.tv_price));
        assertEquals("0人参加", text(row, R.id.tv_total_number));

        // scrolled to the end of a full page: the next page follows, also when a first try found no network
        ActivityListFragment fragment = (ActivityListFragment) home.getSupportFragmentManager().getFragments().get(0);
        // The first scroll to the end runs with no active network, and the second runs with it
        // restored. Row 5 can only be tag + 1 if the retry loads page 2 rather than page 3.
        TestSupport.withoutNetwork(() -> fragment.onScroll(list, 0, list.getCount(), list.getCount()));
        fragment.onScroll(list, 0, list.getCount(), list.getCount());
        waitFor(() -> list.getCount() >= 6);
        assertEquals(tag + 1, title(list, 5));

        // on to the last page, which is short: then scrolling loads no more
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) home.findViewById(R.id.fragment_activity_list_refreshLayout);
        // Each pass scrolls to the end once; a started load shows as the refresh indicator. The
        // loop ends on the first scroll that starts nothing, which should happen once a short last
        // page has come back. The page < 1000 check fails the test rather than looping forever;
        // page starts at 3 because pages 1 and 2 are already loaded.
        for (int page = 3; ; page++) {
            fragment.onScroll(list, 0, list.getCount(), list.getCount());
            if (!refresh.isRefreshing()) {
                break;
            }
            assertTrue(page < 1000);
            waitFor(() -> !refresh.isRefreshing());
        }
        // Once the last page is in, the list must hold every activity on the server, counted by
        // asking for a single page of a million.
        assertEquals(TestSupport.post("/activity/getActivities", "pageNum", "1", "pageSize", "1000000")
                .getAsJsonArray("activities").size(), list.getCount());

        // pull to refresh: page 1 again, with what was published since on top
        publish(user, tag + 7);
        // A refresh replaces the whole list with page 1, so the count drops back to five and the
        // newest activity, tag + 7, is on top.
        fragment.onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(5, list.getCount());
        assertEquals(tag + 7, title(list, 0));
    }

    @Test
    public void rowOpensDetailWhoseActionOpensApply() throws Exception {
        User user = signIn();
        String title = "detail-" + System.nanoTime();
        // The id returned by the server is later compared with the extra handed to the apply
        // screen.
        int id = publish(user, title);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = (ListView) home.findViewById(R.id.fragment_activity_list_view);
        // Row 0 must be this test's activity before it is clicked, since other tests may have
        // published more.
        waitFor(() -> list.getCount() > 0 && title.equals(title(list, 0)));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Robolectric only records the started intent, so the detail screen is built from it with
        // the same extras.
        Intent detailIntent = shadowOf(home).getNextStartedActivity();
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, detailIntent)
                .setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals(title, text(root, R.id.titleTextView));
        // The type label comes from typeId 2 sent by TestSupport.publish. The 0/30 count further
        // down comes from maxPeople 30 with nobody joined.
        assertEquals("比赛", text(root, R.id.typeTextView));
        assertEquals("发起人：tester", text(root, R.id.userNameTextView));
        assertEquals("开始时间：2026-12-20 14:00", text(root, R.id.startTimeTextView));
        assertEquals("地址：library", text(root, R.id.addressTextView));
        assertEquals("免费", text(root, R.id.costTextView));
        assertEquals("0/30人参加", text(root, R.id.joinPeopleTextView));

        // The apply menu item must start ApplyActivityActivity with the activity id under
        // activityId. The -1 default makes a missing extra fail the comparison.
        assertTrue(shadowOf(detail).clickMenuItem(R.id.action_apply));
        Intent applyIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApplyActivityActivity.class.getName(), applyIntent.getComponent().getClassName());
        assertEquals(id, applyIntent.getIntExtra("activityId", -1));
        assertTrue(shadowOf(detail).clickMenuItem(android.R.id.home));
        assertTrue(detail.isFinishing());
    }

    /**
     * Opens the apply form for the given id, fills in name and mobile, and taps send. The form is
     * returned so callers can check whether it finished.
     */
    private static ApplyActivityActivity apply(int activityId, String name, String mobile) {
        ApplyActivityActivity apply = Robolectric.buildActivity(ApplyActivityActivity.class,
                new Intent().putExtra("activityId", activityId)).setup().get();
        ((EditText) apply.findViewById(R.id.activity_apply_activity_name_edittext)).setText(name);
        ((EditText) apply.findViewById(R.id.activity_apply_activity_mobile_edittext)).setText(mobile);
        shadowOf(apply).clickMenuItem(R.id.action_send);
        return apply;
    }

    @Test
    public void applyChecksFieldsJoinsOnceAndShowsRefusals() throws Exception {
        User user = signIn();
        int id = publish(user, "apply-" + System.nanoTime());

        // A name of one space is refused on the device with a toast and the form stays open, just
        // as an empty mobile is.
        assertFalse(apply(id, " ", "13800000000").isFinishing());
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(apply(id, "张三", "").isFinishing());
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ApplyActivityActivity joined = apply(id, "张三", "13800000000");
        // A valid application finishes the form once the server answers. The joinPeople count
        // returned by getJoinActivities for this user's newest joined activity is then 1.
        waitFor(joined::isFinishing);
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestSupport.post("/activity/getJoinActivities", "token", user.getToken(),
                "pageNum", "1", "pageSize", "5").getAsJsonArray("activities").get(0).getAsJsonObject()
                .get("joinPeople").getAsInt());

        // Applying again with the same user is refused by the server, whose message is toasted,
        // and the form stays open.
        ApplyActivityActivity again = apply(id, "张三", "13800000000");
        waitFor(() -> "already joined".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        // An id a thousand past the real one names no activity, so the server's refusal text is
        // shown.
        apply(id + 1000, "张三", "13800000000");
        waitFor(() -> "no such activity".equals(ShadowToast.getTextOfLatestToast()));
    }
}
