/*
 * Sends the push service's notification-opened broadcast with different JSON extras and checks
 * which screen the app's receiver starts. A payload with a pushId and a non-empty url opens
 * DecorateWebView with those values, while the other payloads shown open MainActivity. The
 * category is the app's package, and the main looper must be idled so the receiver runs before the
 * started activity is read.
 */
package com.lannevan.dyspd.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.main.MainActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    /** The push service's broadcast for a tapped notification with this extra; the screen it opens. */
    private static Intent tap(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("com.lannevan.dyspd")
                .putExtra("cn.jpush.android.MSG_ID", "m1").putExtra("cn.jpush.android.EXTRA", extra));
        // Broadcasts are delivered on the main looper, so it is idled before looking for the
        // started activity.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aTappedPushOpensItsPageOrElseTheHome() {
        Intent web = tap("{\"pushId\":7,\"url\":\"http://localhost/push/7\"}");
        assertEquals(DecorateWebView.class.getName(), web.getComponent().getClassName());
        // The web page gets type 11, with the push's id and url copied into its extras unchanged.
        assertEquals(11, web.getIntExtra("type", 0));
        assertEquals(7, web.getIntExtra("pushId", 0));
        assertEquals("http://localhost/push/7", web.getStringExtra("url"));

        // A payload with neither pushId nor url falls back to MainActivity.
        Intent home = tap("{\"title\":\"hi\"}");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // the home page opens on the feed tab it names: 实景工地
        MainActivity page = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals(2, ((ViewPager) page.findViewById(R.id.pager)).getCurrentItem());
        // an empty link is no link
        assertEquals(MainActivity.class.getName(), tap("{\"pushId\":8,\"url\":\"\"}").getComponent().getClassName());
    }
}
