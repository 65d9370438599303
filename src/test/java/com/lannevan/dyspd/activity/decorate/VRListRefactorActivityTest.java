/*
 * Checks the VR rooms grid, opened as the decoration page opens it, against the stub server:
 * paging, filtering by chips, the empty line and the tap into the VR page. In the grid's adapter,
 * positions 0 to 2 are the filter rows and 3 is the divider. Rooms start at position 4, so every
 * count reads 3 + 1 + rooms and room(i) reads position 4 + i. chip taps a chip in a row's nested
 * RecyclerView, and each test then waits for the grid's count to change. The tall screen qualifier
 * keeps many rows laid out, because findViewHolderForAdapterPosition only finds holders currently
 * on screen.
 */
package com.lannevan.dyspd.activity.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiClient;

/** The VR rooms list as the decoration page's VR strip opens it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class VRListRefactorActivityTest extends StubScreens {
    /** Opened as DecorateNewFragment6's 更多 opens it. */
    private static VRListRefactorActivity open() {
        Intent intent = new Intent().putExtra("urlNameVar", "装修页");
        // The component is set by package and class name, giving the intent the same explicit
        // target the decoration page's link has.
        intent.setClassName("com.lannevan.dyspd", VRListRefactorActivity.class.getName());
        return Robolectric.buildActivity(VRListRefactorActivity.class, intent).setup().get();
    }

    private static RecyclerView grid(VRListRefactorActivity screen) {
        return screen.findViewById(R.id.recylcer_view);
    }

    /** Taps a chip of a filter row of the grid (or of the popup): chip 0 is the row's 全部 / 默认. */
    public static void chip(RecyclerView rows, int row, int chip) {
        shadowOf(Looper.getMainLooper()).idle();
        // The main looper is idled first so the outer and nested lists have laid out their
        // holders. Otherwise the holder lookups find nothing.
        RecyclerView chips = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_recyclerview);
        chips.findViewHolderForAdapterPosition(chip).itemView.findViewById(R.id.fruit_name).performClick();
    }

    /** The name on a room card (i from 0), below the three filter rows and the divider. */
    private static String room(VRListRefactorActivity screen, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        // Offset 4 skips the three filter rows and the divider. For example, room 0 is adapter
        // position 4.
        return ((TextView) grid(screen).findViewHolderForAdapterPosition(4 + i).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void roomsPageNarrowToAStyleAndOpenTheVrPage() {
        // The old page size is saved, and the finally block puts it back even when an assertion
        // fails, because the field is static.
        int size = ApiClient.pageSize;
        ApiClient.pageSize = 5;
        try {
            VRListRefactorActivity screen = open();
            // The adapter is null until the first reply arrives, so it is checked before the
            // count. Five rooms is a first page at a page size of 5.
            StubScreens.waitFor(() -> grid(screen).getAdapter() != null && grid(screen).getAdapter().getItemCount() == 3 + 1 + 5);

            // Dragging the refresh layout loads the next page, taking the grid from five rooms to
            // eight.
            StubScreens.drag(screen.smartRefresh, 600, 300);
            StubScreens.waitFor(() -> grid(screen).getAdapter().getItemCount() == 3 + 1 + 8);
            // The grid waits for the refresh layout to return to None, so the load has fully ended
            // before a chip is tapped.
            StubScreens.waitFor(() -> screen.smartRefresh.getState() == RefreshState.None);

            chip(grid(screen), 0, 2); // 风格: 新中式
            StubScreens.waitFor(() -> grid(screen).getAdapter().getItemCount() == 3 + 1 + 1);
            assertTrue(room(screen, 0).startsWith("新中式"));

            // Position 4 is the first room, the single 新中式 match. Its tap is expected to start
            // DecorateWebView with type 2 and id 402, and with that id inside the url extra.
            grid(screen).findViewHolderForAdapterPosition(4).itemView.performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(DecorateWebView.class.getName(), started.getComponent().getClassName());
            assertEquals(2, started.getIntExtra("type", 0));
            assertEquals(402, started.getIntExtra("id", 0));
            assertTrue(started.getStringExtra("url").contains("402"));
        } finally {
            ApiClient.pageSize = size;
        }
    }

    @Test
    public void styleAndAreaTogetherMatchingNothingShowTheEmptyLineUntilAllComesBack() {
        VRListRefactorActivity screen = open();
        // At the default page size, all eight rooms come in the first page.
        StubScreens.waitFor(() -> grid(screen).getAdapter() != null && grid(screen).getAdapter().getItemCount() == 3 + 1 + 8);

        chip(grid(screen), 0, 6); // 风格: 法式 (the one room is 76㎡)
        StubScreens.waitFor(() -> grid(screen).getAdapter().getItemCount() == 3 + 1 + 1);
        chip(grid(screen), 1, 5); // 面积: 150㎡以上
        StubScreens.waitFor(() -> screen.tvNo.getVisibility() == View.VISIBLE);
        // With no room left, the grid keeps only its three filter rows and the divider, 3 + 1
        // items.
        assertEquals(3 + 1, grid(screen).getAdapter().getItemCount());

        chip(grid(screen), 0, 0); // 风格: 全部
        // Clearing the style but keeping 150㎡以上 leaves two rooms, and the empty line goes away
        // again.
        StubScreens.waitFor(() -> grid(screen).getAdapter().getItemCount() == 3 + 1 + 2);
        assertEquals(View.GONE, screen.tvNo.getVisibility());
    }

    /**
     * The method's qualifiers override the class's tall screen. On a shorter screen, the scroll
     * below really moves the grid.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theFilterWaitsForItsRowsAndAReloadKeepsTheGridWhole() throws Exception {
        String base = System.getProperty("dyspd.api.base");
        // The API base is pointed at a local address with the port given, and the first screen is
        // expected to get no filter rows from it. The old value is restored in finally.
        System.setProperty("dyspd.api.base", "http://localhost:1/");
        try {
            VRListRefactorActivity failed = open();
            StubScreens.awaitReplies();
            click(failed.tvScreening); // no filter rows came: the tap does nothing
        } finally {
            System.setProperty("dyspd.api.base", base);
        }

        VRListRefactorActivity screen = open();
        StubScreens.waitFor(() -> grid(screen).getAdapter() != null && grid(screen).getAdapter().getItemCount() == 3 + 1 + 8);
        // 全部 reloads after the 300 ms delay noted here, and the real 600 ms sleep lets that delay
        // pass. The scroll then happens while the reply is still on its way.
        chip(grid(screen), 0, 0); // 风格: 全部 reloads after 300 ms
        Thread.sleep(600);
        grid(screen).scrollBy(0, 3000); // scrolled while the reload is on its way
        // The reload is expected to leave the grid whole: three filter rows, the divider and all
        // eight rooms.
        StubScreens.waitFor(() -> grid(screen).getAdapter().getItemCount() == 3 + 1 + 8);
    }
}
