/*
 * Sets ClickThrottle's private static lastTime by reflection to a chosen age and checks the three
 * allow levels against it. Fast passes at 1000 ms, medium at 1500 and slow at 2000. An allowed
 * click resets the shared time, so other levels are blocked right after it.
 */
package com.lannevan.dyspd.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class ClickThrottleTest {

    /** The last click happened this many ms ago. */
    private static void lastClickAgo(long ms) throws Exception {
        // lastTime is static, so setLong takes null as the instance.
        Field lastTime = ClickThrottle.class.getDeclaredField("lastTime");
        lastTime.setAccessible(true);
        lastTime.setLong(null, System.currentTimeMillis() - ms);
    }

    @Test
    public void theThreeIntervalsShareOneLastClickTime() throws Exception {
        lastClickAgo(1000);
        assertFalse(ClickThrottle.allowMedium());
        assertFalse(ClickThrottle.allowSlow());
        // At 1000 ms the click is old enough for fast but not for medium or slow.
        assertTrue(ClickThrottle.allowFast());
        // that fast click now blocks the other levels as well
        assertFalse(ClickThrottle.allowFast());
        assertFalse(ClickThrottle.allowSlow());

        lastClickAgo(1500);
        assertTrue(ClickThrottle.allowMedium());
        // Fast fails here because the medium click just allowed reset lastTime to now.
        assertFalse(ClickThrottle.allowFast());

        lastClickAgo(2000);
        assertTrue(ClickThrottle.allowSlow());
    }
}
