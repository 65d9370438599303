/*
 * Checks that the package's launcher intent targets StartActivity, and that the splash built from
 * that intent shows ivAdvertise, visible and with a drawable set.
 */
package com.lannevan.dyspd.activity.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherOpensTheSplashWithItsImage() {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage reads the manifest's launcher entry. It returns null when
        // there is none, and the next line then fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        assertNotNull(activity.ivAdvertise.getDrawable());
        assertEquals(View.VISIBLE, activity.ivAdvertise.getVisibility());
    }
}
