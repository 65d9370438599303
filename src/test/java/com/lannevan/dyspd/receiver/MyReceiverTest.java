package com.lannevan.dyspd.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lannevan.dyspd.activity.main.MainActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    /** What the push service broadcasts when the user taps a notification with this extra. */
    private static Intent opened(String extra) {
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.lannevan.dyspd")
                .putExtra("cn.jpush.android.MSG_ID", "m1")
                .putExtra("cn.jpush.android.EXTRA", extra);
    }

    private static Intent deliver(Intent push) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aTappedPushOpensItsPageOrElseTheHome() {
        Intent web = deliver(opened("{\"pushId\":7,\"url\":\"http://localhost/push/7\"}"));
        assertEquals(DecorateWebView.class.getName(), web.getComponent().getClassName());
        assertEquals(11, web.getIntExtra("type", 0));
        assertEquals(7, web.getIntExtra("pushId", 0));
        assertEquals("http://localhost/push/7", web.getStringExtra("url"));

        // no pushId/url: the home page
        Intent home = deliver(opened("{\"title\":\"hi\"}"));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("businessindex"));
    }
}
