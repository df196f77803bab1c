/*
 * Tests the publish form on the home screen. A filled form must be posted, clear the form, and
 * show up first in the explore list and in the user's own activities. A blank title must be
 * refused before anything is posted. The helper own asks the server directly for page 1 of the
 * user's own activities, so these checks do not depend on another screen.
 */
package com.teltavel.yiqihuodong;

import static com.teltavel.yiqihuodong.TestSupport.signIn;
import static com.teltavel.yiqihuodong.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.teltavel.yiqihuodong.fragment.ActivityListFragment;
import com.teltavel.yiqihuodong.home.activity.HomeActivity;
import com.teltavel.yiqihuodong.me.model.User;
import com.teltavel.yiqihuodong.publish.model.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    private static void fill(HomeActivity home, int id, String text) {
        ((EditText) home.findViewById(id)).setText(text);
    }

    /**
     * Page 1, five per page, of the user's own activities, read straight from the server.
     */
    private static JsonObject own(User user) throws Exception {
        return TestSupport.post("/activity/getOwnActivities", "token", user.getToken(), "pageNum", "1",
                "pageSize", "5");
    }

    @Test
    public void publishedActivityShowsInExploreAndMyActivities() throws Exception {
        User user = signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RadioGroup types = (RadioGroup) home.findViewById(R.id.typeRadioGroup);
        // There are four type buttons; the third carries the party label.
        assertEquals(4, types.getChildCount());
        assertEquals("聚会", ((RadioButton) types.getChildAt(2)).getText().toString());
        // RadioGroup.check takes a view id, so the test relies on the button with id 3 meaning
        // type 3. The published activity's typeId is asserted to be 3.
        types.check(3);
        String title = "publish-" + System.nanoTime();
        fill(home, R.id.titleEditText, title);
        fill(home, R.id.contentEditText, "bring a guitar");
        fill(home, R.id.addressEditText, "lawn");
        fill(home, R.id.startTimeEditText, "2026-12-24 19:00");
        fill(home, R.id.endTimeEditText, "2026-12-24 22:00");
        fill(home, R.id.costEditText, "15");
        fill(home, R.id.maxPeopleEditText, "40");
        home.findViewById(R.id.publishButton).performClick();
        // Success shows only as the toast. The title field then being empty shows the form was
        // cleared.
        waitFor(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) home.findViewById(R.id.titleEditText)).getText().toString());

        ActivityListFragment explore = (ActivityListFragment) home.getSupportFragmentManager().getFragments().get(0);
        // A refresh reloads page 1, so the new activity appears at row 0.
        explore.onRefresh();
        ListView list = (ListView) home.findViewById(R.id.fragment_activity_list_view);
        waitFor(() -> list.getCount() > 0 && title.equals(((Activity) list.getAdapter().getItem(0)).getTitle()));
        Activity published = (Activity) list.getAdapter().getItem(0);
        assertEquals(3, published.getTypeId());
        assertEquals("bring a guitar", published.getContent());
        assertEquals("2026-12-24 22:00", published.getEndTime());
        // Cost and maxPeople were typed as text and come back from the server as ints.
        assertEquals(15, published.getCost());
        assertEquals(40, published.getMaxPeople());
        assertEquals(title, own(user).getAsJsonArray("activities").get(0).getAsJsonObject().get("title")
                .getAsString());
    }

    @Test
    public void emptyTitleToastsAndPostsNothing() throws Exception {
        User user = signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A title of spaces counts as empty.
        fill(home, R.id.titleEditText, "  ");
        fill(home, R.id.addressEditText, "lawn");
        home.findViewById(R.id.publishButton).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // The pause gives any request that was wrongly started time to reach the server before the
        // check that this fresh user owns nothing.
        Thread.sleep(200);
        assertEquals(0, own(user).getAsJsonArray("activities").size());
        // The other fields keep their text after the refusal.
        assertEquals("lawn", ((EditText) home.findViewById(R.id.addressEditText)).getText().toString());
    }
}
