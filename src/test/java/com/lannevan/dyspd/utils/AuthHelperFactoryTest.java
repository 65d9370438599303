/*
 * Asks the helper from AuthHelperFactory.create, given a null second argument, for a login token,
 * and checks that an EventMessage of type 148 arrives on the default EventBus.
 */
package com.lannevan.dyspd.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixlevan.utils.library.eventbus.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthHelperFactoryTest {
    /**
     * Last EventMessage the bus delivered; it stays null if none arrives, which makes the
     * assertion throw.
     */
    private EventMessage received;

    @Subscribe
    public void onEvent(EventMessage message) {
        received = message;
    }

    @Test
    public void noOneClickNumberHereHandsThePhoneFieldBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The test is registered only around the call and the looper idle, so it captures only
        // events posted in that window.
        EventBus.getDefault().register(this);
        AuthHelperFactory.create(activity, null).getLoginToken(activity, 5000);
        // Events posted to the main thread are delivered when the looper is idled, so this must
        // run before unregister.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
        assertEquals(148, received.getType());
    }
}
