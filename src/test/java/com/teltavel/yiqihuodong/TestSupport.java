/*
 * Helpers shared by the Robolectric tests. They start the local server once, post forms to it,
 * create signed-in users and activities, read list rows, cut the network for one step, and pump
 * the main looper until a condition holds. post underlies signIn and publish and makes sure the
 * server is up on every call, so callers need no setup order. Nothing here clears server data
 * between tests, which is why the tests tag their titles.
 */
package com.teltavel.yiqihuodong;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teltavel.yiqihuodong.common.UrlConstants;
import com.teltavel.yiqihuodong.me.account.UserManager;
import com.teltavel.yiqihuodong.me.model.User;
import com.teltavel.yiqihuodong.publish.model.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import huodong.server.HuodongServer;

import org.robolectric.RuntimeEnvironment;

/** Starts the server stand-in once, at the address the build gives UrlConstants, and waits on the app. */
public final class TestSupport {

    /**
     * Set once startServer has run, whether it bound the port or found it taken. It is read and
     * written only under the class lock.
     */
    private static boolean started;

    public static synchronized void startServer() throws IOException {
        if (!started) {
            try {
                // The port comes from UrlConstants.BASE_URL, so the app and these helpers reach
                // the same server.
                HuodongServer.start(URI.create(UrlConstants.BASE_URL).getPort());
            } catch (BindException alreadyRunning) {
                // started by an earlier sandbox, or by hand (README)
            }
            // Set even after a BindException, so later calls never try the port again.
            started = true;
        }
    }

    /** Posts form parameters (key, value, ...) to a server path; returns data of the JSON reply. */
    public static JsonObject post(String path, String... keyValues) throws IOException {
        startServer();
        StringBuilder form = new StringBuilder();
        // Arguments come in key, value pairs: ("a","1","b","x y") gives a=1&b=x+y. Only values are
        // URL-encoded, and an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(UrlConstants.BASE_URL + path).openConnection();
        // With output enabled, writing the body turns the request into a POST.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // getInputStream throws IOException on an error status, so a refused request fails the
        // calling test.
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(body);
        }
        // Only the reply's data object is returned; a reply without one gives null.
        return new Gson().fromJson(body.toString("UTF-8"), JsonObject.class).getAsJsonObject("data");
    }

    /** Signs a new user in at the server and into UserManager. */
    public static User signIn() throws IOException {
        // A random openId creates a new server user on every call. The header image is a drawable
        // from the app itself.
        JsonObject data = post("/authUser/login", "authSource", "1", "openId", UUID.randomUUID().toString(),
                "nickName", "tester", "headerImage", "drawable://" + R.drawable.ic_homepage_typeparty);
        User user = new Gson().fromJson(data, User.class);
        // Making the user current in UserManager lets the app's screens act as this user.
        UserManager.getInstance().setUser(user);
        return user;
    }

    /** Publishes an activity for the user; returns its id. */
    public static int publish(User user, String title) throws IOException {
        // Every activity published here has type 2, address library, the same start time, cost 0
        // and 30 places, which the list and detail tests assert.
        return post("/activity/addActivity", "token", user.getToken(), "title", title, "typeId", "2",
                "address", "library", "startTime", "2026-12-20 14:00", "cost", "0", "maxPeople", "30")
                .get("id").getAsInt();
    }

    /** The title of the activity at the position of the list. */
    public static String title(ListView list, int position) {
        // Throws ClassCastException if the adapter holds anything other than Activity items.
        return ((Activity) list.getAdapter().getItem(position)).getTitle();
    }

    /** Runs the step with no network connected, then connects again. */
    public static void withoutNetwork(Runnable step) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is remembered so it can be restored after the step.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        step.run();
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    /** Runs the main looper until the condition holds, the server and the app's threads answering meanwhile. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds plus the work done,
        // before failing with "timed out".
        for (int i = 0; i < 500; i++) {
            // Idling runs what other threads posted to the main looper; the sleep gives those
            // threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
