/*
 * Checks that the preference store reads absent keys as an empty string or zero, returns what was
 * put, and forgets removed keys. It also checks that the application's login check follows the
 * stored TOKEN, and that an EventMessage posted on the default EventBus reaches this class's own
 * subscriber.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixlevan.utils.library.eventbus.EventMessage;
import com.lannevan.dyspd.application.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsUtilsTest {
    /**
     * Filled by onEvent and stays null until an event arrives.
     */
    private EventMessage received;

    @Test
    public void valuesRoundTripAndAbsentKeysReadEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsUtils prefs = PrefsUtils.getInstance(context);
        // Absent keys read as "" and 0, not as null, so callers can compare without null checks.
        assertEquals("", prefs.getString("CITY"));
        assertEquals(0, prefs.getInt("USER_ID"));

        prefs.putString("CITY", "上海");
        prefs.putInt("USER_ID", 7);
        // The values are read back through getInstance again, as any other screen would read them.
        assertEquals("上海", PrefsUtils.getInstance(context).getString("CITY"));
        assertEquals(7, PrefsUtils.getInstance(context).getInt("USER_ID"));

        prefs.remove("CITY");
        assertEquals("", prefs.getString("CITY"));
    }

    @Test
    public void loginFollowsTheStoredToken() {
        PrefsUtils prefs = PrefsUtils.getInstance(RuntimeEnvironment.getApplication());
        // Robolectric gives each test a fresh application and preference files, so no TOKEN is
        // stored here yet.
        assertFalse(MyApplication.isLogin());
        prefs.putString("TOKEN", "t1");
        assertTrue(MyApplication.isLogin());
        prefs.remove("TOKEN");
        assertFalse(MyApplication.isLogin());
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        received = message;
    }

    @Test
    public void eventMessageReachesItsSubscriberWithTypeAndData() {
        // Registration must come before the post. EventBus's default thread mode delivers inside
        // post on the posting thread, so received is already set when unregister runs and the
        // asserts read it.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new EventMessage(153, 8));
        EventBus.getDefault().unregister(this);
        assertEquals(153, received.getType());
        assertEquals(8, received.getData());
    }
}
