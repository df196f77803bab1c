/*
 * Tests two things. The first is the update check's TaskRunner, whose callback must receive a
 * status for a good request, an incomplete one and a path with no reply. The second is the
 * left-edge swipe, which finishes a sub-screen but leaves home open. lookup turns key-value pairs
 * into a Request and pumps the main looper until the callback has stored a status.
 */
package com.teltavel.yiqihuodong;

import static com.teltavel.yiqihuodong.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.teltavel.yiqihuodong.common.UrlConstants;
import com.teltavel.yiqihuodong.home.activity.HomeActivity;
import com.teltavel.yiqihuodong.publish.activity.ApplyActivityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.update.Request;
import app.update.Result;
import app.update.TaskRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateAndSwipeTest {

    private static Result.Status lookup(String path, String... keyValues) throws Exception {
        TestSupport.startServer();
        // A repeated key keeps its last value.
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        // The one-element array lets the lambda store the status. If the callback never comes,
        // waitFor fails with a timeout rather than returning null.
        Result.Status[] status = new Result.Status[1];
        new TaskRunner().runTask(new Request(UrlConstants.BASE_URL + path, params), s -> status[0] = s);
        waitFor(() -> status[0] != null);
        return status[0];
    }

    @Test
    public void updateStatusReachesTheCallback() throws Exception {
        assertEquals(Result.Status.SUCCESS,
                lookup("/update/check", "package", "com.teltavel.yiqihuodong", "versionCode", "1"));
        // Without versionCode the same check reports FAIL.
        assertEquals(Result.Status.FAIL, lookup("/update/check", "package", "com.teltavel.yiqihuodong"));
        // no reply to read: FAIL, not null
        assertEquals(Result.Status.FAIL, lookup("/no/such/path"));
    }

    private static void swipeFromLeftEdge(Activity activity) {
        // Idling first lets pending layout run before the decor view's size is read.
        shadowOf(activity.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        float y = decor.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // The finger goes down 2 px from the left edge at mid-height, then moves to 20 px, 40% and
        // 60% of the width in 10 ms steps. It is released at 60% at 50 ms.
        float[] xs = {2, 20, decor.getWidth() * 0.4f, decor.getWidth() * 0.6f};
        for (int i = 0; i < xs.length; i++) {
            // Only the first point is a press; the rest are moves.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            decor.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, action, xs[i], y, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, xs[3], y, 0));
    }

    @Test
    public void swipeFromTheEdgeFinishesSubScreensButNotHome() {
        ApplyActivityActivity apply = Robolectric.buildActivity(ApplyActivityActivity.class).setup().get();
        swipeFromLeftEdge(apply);
        // The sub-screen finishes on the swipe, while home stays open after the same gesture.
        assertTrue(apply.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        swipeFromLeftEdge(home);
        assertFalse(home.isFinishing());
    }
}
