package com.lannevan.dyspd.activity.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the screen has what the server's reply brings (or 10 s pass). */
final class Replies {
    private Replies() {
    }

    static void await(String what, BooleanSupplier arrived) {
        long end = System.currentTimeMillis() + 10000;
        while (!arrived.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no reply: " + what, arrived.getAsBoolean());
    }
}
