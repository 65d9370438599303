/*
 * Opens CaseListActivityTWO as the home page's style shortcut does, with dstyle and urlNameVar
 * extras. It checks the cases listed for that style, widens them with the filter, and checks that
 * a case collected on its DecorateWebView page shows as collected once the list resumes. Adapter
 * position 0 holds a header, so row(i) reads position i + 1 and every expected item count adds 1.
 */
package com.lannevan.dyspd.app.CaseSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CaseListActivityTWOTest extends StubScreens {
    /** Opened as the home page's style shortcut opens it. */
    private static ActivityController<CaseListActivityTWO> open(String style) {
        Intent intent = new Intent().putExtra("dstyle", style).putExtra("urlNameVar", "首页-" + style);
        intent.setClassName("com.lannevan.dyspd", CaseListActivityTWO.class.getName());
        // setup's controller is returned rather than the activity, so a test can pause and resume
        // the screen.
        return Robolectric.buildActivity(CaseListActivityTWO.class, intent).setup();
    }

    private static RecyclerView list(CaseListActivityTWO screen) {
        return screen.findViewById(R.id.recylcer_view);
    }

    private static CaseListActivityTWO.CaseListViewHolder row(CaseListActivityTWO screen, int i) {
        // Idling the main looper runs pending layout first, because
        // findViewHolderForAdapterPosition returns null for a position not yet laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return (CaseListActivityTWO.CaseListViewHolder) list(screen).findViewHolderForAdapterPosition(i + 1);
    }

    @Test
    public void casesOfTheStyleShowAndTheFilterWidensThem() {
        CaseListActivityTWO screen = open("北欧").get();
        // 1 + 3 is the header plus the three 北欧 cases, each of which must mention the style in
        // tvDes.
        StubScreens.waitFor(() -> list(screen).getAdapter().getItemCount() == 1 + 3);
        for (int i = 0; i < 3; i++) {
            assertTrue(row(screen, i).tvDes.getText().toString().contains("北欧"));
        }

        // Option 0 drops the style filter, and the count grows to the header plus ten cases.
        StubScreens.pick(screen.tvScreening, 0); // 全部
        StubScreens.waitFor(() -> list(screen).getAdapter().getItemCount() == 1 + 10);
    }

    @Test
    public void aCaseCollectedOnItsPageShowsCollectedBackInTheList() {
        StubScreens.login("13900139002");
        ActivityController<CaseListActivityTWO> controller = open("法式");
        CaseListActivityTWO screen = controller.get();
        // 2 is the header plus the one 法式 case.
        StubScreens.waitFor(() -> list(screen).getAdapter().getItemCount() == 2);
        String count = row(screen, 0).tvShoucangCount.getText().toString();

        row(screen, 0).linCase.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(12, started.getIntExtra("type", 0));
        // The list is paused while the case's page runs and resumed afterwards. The checks below
        // read the list after that resume.
        controller.pause();
        DecorateWebView page = Robolectric.buildActivity(DecorateWebView.class, started).setup().get();
        StubScreens.waitFor(() -> page.findViewById(R.id.img_coll).isShown());
        page.findViewById(R.id.img_coll).performClick();
        // favoriteState turning to 1 shows the page's collect went through before the list comes
        // back.
        StubScreens.waitFor(() -> DecorateWebView.favoriteState == 1);

        controller.resume();
        // After the resume, the row must show the coll_yes icon and a collect count exactly one
        // higher than it read before.
        assertEquals(R.mipmap.coll_yes, shadowOf(row(screen, 0).tvShoucang.getDrawable()).getCreatedFromResId());
        assertEquals(Integer.parseInt(count) + 1, Integer.parseInt(row(screen, 0).tvShoucangCount.getText().toString()));
    }
}
