package com.elrera.medicalcare_nw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xmvp.xcynice.http.RetrofitService;
import com.xmvp.xcynice.util.SpUtil;

import backend.BackendServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend stand-in (stubs/server) and drives the app's own screens
 * in Robolectric. The port is the app's setting unless -Dbackend.port names another.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {
    /** The seeded nurse account (stubs/server/resources/seed.json). */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    protected BackendServer server;
    protected String baseUrl;

    @Before
    public void startBackend() throws IOException {
        int port = Integer.getInteger("backend.port", BackendServer.DEFAULT_PORT);
        server = BackendServer.start(port);
        baseUrl = "http://127.0.0.1:" + port + "/";
        RetrofitService.setBaseUrl(baseUrl);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** A backend call with the stored token, as the app makes it: GET without json, else a POST of it. */
    protected String call(String path, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(path.startsWith("http") ? path : baseUrl + path)
                .header("token", SpUtil.getString("token"));
        if (json != null) request.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    /** Stores the token and MID that the seeded nurse gets from a password log-in. */
    protected void logIn() throws IOException {
        store(call("api/password", "{\"uphone\":\"" + PHONE + "\",\"password\":\"" + PASSWORD + "\"}"));
    }

    /** Logs a new phone in by SMS code: an account that has nothing but its phone. */
    protected void logInNewNurse(String phone) throws IOException {
        call("api/sms/getcode?phone=" + phone, null);
        store(call("api/register", "{\"uphone\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\"}"));
    }

    private static void store(String reply) {
        JsonObject data = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
        SpUtil.setString("token", data.get("token").getAsString());
        SpUtil.setInt("MID", data.get("mid").getAsInt());
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClassName("com.elrera.medicalcare_nw", screen.getName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen that the activity started last, as the system would. */
    protected static Activity openNext(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) fail("no screen was started");
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Runs the main looper until the condition holds (replies come on other threads), 10 s at most. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached in 10 s");
    }

    /** The text of the latest toast: utilcodex's toasts carry their own view. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : String.valueOf(((TextView) view.findViewById(android.R.id.message)).getText());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
