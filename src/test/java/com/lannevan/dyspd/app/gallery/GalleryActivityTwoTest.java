/*
 * Opens GalleryActivityTwo with the extras the decoration page sends and checks its photo grid
 * against the server. The test covers the first page, a second page loaded by dragging the refresh
 * layout, a room chosen in the screening popup, and a tap through to the photo's page. A second
 * test follows the word shown in the view flipper into SearchGalleryActivity and searches with the
 * field left empty. Grid counts include two filter rows and a divider, so photos start at adapter
 * position 3.
 */
package com.lannevan.dyspd.app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevan.utils.library.bean.GalleryList;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.decorate.VRListRefactorActivityTest;
import com.lannevan.dyspd.activity.decorate.search.SearchGalleryActivity;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The photo gallery as the decoration page's gallery strip opens it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class GalleryActivityTwoTest extends StubScreens {
    /** Opened as DecorateNewFragment5's 全部 opens it. */
    private static GalleryActivityTwo open() {
        // The urlNameVar and pageName_var extras name the caller, and setClassName gives the
        // Intent an explicit component in the app's package.
        Intent intent = new Intent().putExtra("urlNameVar", "DecorateNewFragment5").putExtra("pageName_var", "装修页");
        intent.setClassName("com.lannevan.dyspd", GalleryActivityTwo.class.getName());
        return Robolectric.buildActivity(GalleryActivityTwo.class, intent).setup().get();
    }

    private static RecyclerView grid(GalleryActivityTwo screen) {
        return screen.findViewById(R.id.recylcer_view);
    }

    @Test
    public void photosPageEachOnceNarrowToARoomInTheFilterPopupAndOpenTheirPage() {
        GalleryActivityTwo screen = open();
        // two filter rows, the divider, and the first 10 of 12 photos
        StubScreens.waitFor(() -> grid(screen).getAdapter() != null && grid(screen).getAdapter().getItemCount() == 2 + 1 + 10);
        // Dragging upward from 600 to 300 loads the next page, bringing the grid to all 12 photos.
        StubScreens.drag(screen.smartRefresh, 600, 300);
        StubScreens.waitFor(() -> grid(screen).getAdapter().getItemCount() == 2 + 1 + 12);
        // the unsorted first page and the sorted second are one list: each photo once
        Set<Integer> shown = new HashSet<>();
        // Every photo position from 3 on is bound into a fresh holder, because the RecyclerView
        // only lays out rows that fit on screen. Each holder's tag is its GalleryBean, whose id
        // goes into a set, so a repeated photo would leave fewer than 12.
        RecyclerView.Adapter adapter = grid(screen).getAdapter();
        for (int position = 3; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid(screen), adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            shown.add(((GalleryList.GalleryBean) holder.itemView.getTag()).getId());
        }
        assertEquals(12, shown.size());

        // Tapping tvScreening shows the filter popup. Choosing 卧室 in its 空间 row closes the popup
        // and reloads the grid with only two photos.
        screen.tvScreening.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        VRListRefactorActivityTest.chip(popup.getContentView().findViewById(R.id.listView), 1, 2); // 空间: 卧室
        assertFalse(popup.isShowing());
        StubScreens.waitFor(() -> grid(screen).getAdapter().getItemCount() == 2 + 1 + 2);

        // Idling the main looper lets the grid lay out its new rows, so position 3 has a view
        // holder.
        shadowOf(Looper.getMainLooper()).idle();
        grid(screen).findViewHolderForAdapterPosition(3).itemView.performClick();
        // shadowOf(screen) reads the activity's own queue of started intents.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(DecorateWebView.class.getName(), started.getComponent().getClassName());
        // The photo's page is DecorateWebView with type 1 and the photo's id.
        assertEquals(1, started.getIntExtra("type", 0));
        assertEquals(205, started.getIntExtra("id", 0)); // the newer of the two (ordertype 1, time, first)
    }

    @Test
    public void theSearchWordShownOpensTheGallerySearchWhichSearchesItWhenNothingIsTyped() {
        GalleryActivityTwo screen = open();
        // Waits until the flipper holds five words, so the search words have loaded; the current
        // view is the word on show.
        StubScreens.waitFor(() -> screen.viewFlipper.getChildCount() == 5);
        String word = ((TextView) screen.viewFlipper.getCurrentView().findViewById(R.id.text_view)).getText().toString();

        // The search button passes the shown word as the "search" extra, and the search screen
        // shows it as the field's hint.
        screen.findViewById(R.id.img_search).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(word, started.getStringExtra("search"));
        SearchGalleryActivity search = Robolectric.buildActivity(SearchGalleryActivity.class, started).setup().get();
        EditText key = search.findViewById(R.id.et_key);
        assertEquals(word, key.getHint().toString());
        // With nothing typed, the search action searches the hint word, 客厅, and four photos match.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.listView);
        assertEquals("客厅", word);
        StubScreens.waitFor(() -> found.getAdapter().getItemCount() == 4); // the four 客厅 photos
        // The keyword is read from a static field of SearchGalleryActivity, so it outlives the
        // screen instance.
        assertEquals(word, SearchGalleryActivity.keyword);
    }
}
