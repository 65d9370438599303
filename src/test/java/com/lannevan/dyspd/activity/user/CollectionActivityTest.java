/*
 * Checks the collection menu. After items are collected through ApiClient, the rows show a count
 * for each kind, each of the ten rows opens its own list screen, and a pause and resume makes the
 * menu ask for its counts again. Rows are read through findViewHolderForAdapterPosition, so they
 * must already be laid out.
 */
package com.lannevan.dyspd.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.user.collection.CollDecorateActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionBuildingActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionCaseActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionConstructionActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionDesignerActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionGalleryActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionNearActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionSoftActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionVRActivity;
import com.lannevan.dyspd.activity.user.collection.CollectionVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.api.ApiClient;

/** 我的收藏: the menu of the ten kinds, their counts, each opening its list. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest extends StubScreens {

    private static String count(CollectionActivity menu, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and this
        // line then fails with a NullPointerException.
        return ((TextView) menu.listView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_num))
                .getText().toString();
    }

    @Test
    public void theMenuCountsWhatWasCollectedAndOpensEachList() {
        StubScreens.login("13900139401");
        Handler h = new Handler(Looper.getMainLooper());
        // Collects two cases, 101 and 106, and one designer, so row 0 should show 2 and row 1
        // should show 1. Case 106 also counts in row 9.
        ApiClient.addCollect("101", h);
        ApiClient.addCollect("106", h); // a 软装 case
        ApiClient.collectDesigner("3", h);
        StubScreens.awaitReplies();

        // opened as the 我的 tab's row opens it: no extras
        ActivityController<CollectionActivity> controller = Robolectric.buildActivity(CollectionActivity.class).setup();
        CollectionActivity menu = controller.get();
        StubScreens.awaitReplies();
        assertEquals("2", count(menu, 0));
        assertEquals("1", count(menu, 1));
        assertEquals("0", count(menu, 2));
        assertEquals("1", count(menu, 9));

        Class<?>[] lists = {CollectionCaseActivity.class, CollectionDesignerActivity.class, CollectionGalleryActivity.class,
                CollectionVRActivity.class, CollectionConstructionActivity.class, CollectionBuildingActivity.class,
                CollectionNearActivity.class, CollDecorateActivity.class, CollectionVideoActivity.class,
                CollectionSoftActivity.class};
        // The menu must have exactly as many rows as there are lists here, in the same order.
        assertEquals(lists.length, menu.listView.getAdapter().getItemCount());
        for (int i = 0; i < lists.length; i++) {
            // Each tap's intent is taken off the queue before the next tap, so row i is matched
            // against list i.
            menu.listView.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(lists[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }

        // back from a list where one was cancelled: the counts are asked again
        ApiClient.cancelCollect("3", "2", h);
        StubScreens.awaitReplies();
        controller.pause().resume();
        StubScreens.awaitReplies();
        assertEquals("0", count(menu, 1));
    }
}
