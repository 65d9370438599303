package com.lannevan.dyspd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.os.Looper;
import android.os.Message;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.ApiClient;
import app.core.base.lib.http.client.RetrofitClient;
import app.util.PrefsUtils;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * For screen tests (they extend it): the stub server for the class, waiting on the main looper, clicks and drags,
 * and an SMS login.
 */
public class StubScreens {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("dyspd.api.base", "http://localhost:" + server.getPort() + "/");
    }

    /** Replies still on their way land in the test that asked for them, not in the next one. */
    @After
    public void landTheRepliesLeft() {
        awaitReplies();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive from the network threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Counted in real sleeps: Robolectric's clock (SystemClock) stands still unless a test moves it.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper until no request is on its way and no reply waits to be handled. */
    public static void awaitReplies() {
        Dispatcher calls = ((OkHttpClient) RetrofitClient.initRetrofitWithLogging().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A click through ButterKnife's debounced listener, which takes clicks again once the main looper has run. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger dragged over the view from fromY to toY in ten moves, as the refresh layouts read it. */
    public static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, fromY + (toY - fromY) * Math.min(i, 10) / 10, 0));
        }
    }

    /** Picks a line of the screening popup the view opens (view/ScreeningPopupWindow), and lets it slide away. */
    public static void pick(View opener, int line) {
        // the options come with a reply of their own: tap until the popup opens
        waitFor(() -> {
            PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (latest == null || !latest.isShowing()) {
                opener.performClick();
            }
            latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest.isShowing();
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(com.lannevan.dyspd.R.id.listView);
        list.performItemClick(list.getAdapter().getView(line, null, list), line, line);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs send, which asks the server for an SMS code for mobile, and returns the code the server prints, once its
     * reply has reached the app (the server prints before it replies).
     */
    public static String smsCode(String mobile, Runnable send) {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            send.run();
            waitFor(() -> console.toString().contains("SMS code for " + mobile));
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS code for " + mobile + ": (\\d+)").matcher(console.toString());
        assertTrue(m.find());
        awaitReplies();
        return m.group(1);
    }

    /** Logs in by the SMS code the server prints, and keeps the TOKEN as the login screen does. */
    public static void login(String mobile) {
        final Message[] reply = new Message[1];
        Handler h = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 10011) reply[0] = Message.obtain(msg);
            }
        };
        String code = smsCode(mobile, () -> ApiClient.sendSmsCode(mobile, "1", h));
        ApiClient.login(mobile, code, h);
        waitFor(() -> reply[0] != null);
        String token = ((com.ixlevan.utils.library.bean.UserInfo) reply[0].obj).getToken();
        PrefsUtils.getInstance(RuntimeEnvironment.getApplication()).putString("TOKEN", token);
    }
}
