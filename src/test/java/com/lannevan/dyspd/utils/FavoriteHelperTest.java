package com.lannevan.dyspd.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class FavoriteHelperTest {

    @Test
    public void refreshMarksTheCollectedKindOrOneAfterReset() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        FavoriteHelper.showCollected(activity, 7);
        assertEquals(7, PrefsUtils.getInstance(activity).getInt("REFRESH"));

        FavoriteHelper.reset();
        FavoriteHelper.notifySuccess(activity);
        assertEquals(1, PrefsUtils.getInstance(activity).getInt("REFRESH"));
    }
}
