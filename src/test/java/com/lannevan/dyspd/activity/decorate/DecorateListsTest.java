/*
 * Opens the site, building, store and designer lists as the map's list button opens them, and
 * waits for the stub server's rows. Each test then narrows or re-sorts the rows through the
 * screen's own controls. It checks that a tap on the first row starts the matching detail page
 * with that row's id. The last test lowers ApiClient.pageSize to step through paging by pulling
 * up.
 */
package com.lannevan.dyspd.activity.decorate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.ixlevan.utils.library.bean.BuildingList;
import com.ixlevan.utils.library.bean.ConstructionList;
import com.ixlevan.utils.library.bean.DesignerList;
import com.ixlevan.utils.library.bean.NearList;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.details.BuildingDetailsActivity;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiClient;

/** The list screens the map, the home page and the details open, against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DecorateListsTest extends StubScreens {
    /** Opened as the map's list button opens it. */
    private static <T extends Activity> T open(Class<T> screen) {
        // The map page's urlNameVar extra. The component is set by class name inside the app's
        // package.
        Intent intent = new Intent().putExtra("urlNameVar", "地图页");
        intent.setClassName("com.lannevan.dyspd", screen.getName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T row(ListView list, int i) {
        // Unchecked: the caller's target type chooses the bean class, and a wrong choice fails
        // with ClassCastException where the row is used.
        return (T) list.getAdapter().getItem(i);
    }

    /** Taps the first row: it opens the detail page of its item. */
    private static void firstRowOpens(Activity screen, ListView list, Class<?> page, int id) {
        // Runs pending looper work first, so the ListView has laid out its rows and row 0 exists.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        // Defaults to 0, so a missing id extra fails the check unless the expected id is 0.
        assertEquals(id, started.getIntExtra("id", 0));
    }

    @Test
    public void sitesShowAndNarrowToAStage() {
        ConstructionListActivity screen = open(ConstructionListActivity.class);
        // Eight sites come back before any filter.
        StubScreens.waitFor(() -> screen.listView.getAdapter().getCount() == 8);

        StubScreens.pick(screen.tvScreening, 2);
        assertEquals("水电", screen.tvScreening.getText().toString());
        StubScreens.waitFor(() -> screen.listView.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertTrue(((ConstructionList.ConstructionBean) row(screen.listView, i)).getStage().contains("水电"));
        }
        firstRowOpens(screen, screen.listView, ContrucDetailsActivity.class,
                ((ConstructionList.ConstructionBean) row(screen.listView, 0)).getId());
    }

    @Test
    public void buildingsShowByCasesAndNarrowToADistrict() {
        BuildingListActivity screen = open(BuildingListActivity.class);
        StubScreens.waitFor(() -> screen.listView.getAdapter().getCount() == 6);
        BuildingList.BuildingBean first = row(screen.listView, 0);
        BuildingList.BuildingBean second = row(screen.listView, 1);
        // Rows come in non-increasing case count; only the first two are compared.
        assertTrue(first.getCasecount() >= second.getCasecount());

        StubScreens.pick(screen.tvScreening, 1);
        StubScreens.waitFor(() -> screen.listView.getAdapter().getCount() == 1);
        assertEquals("御景湾", ((BuildingList.BuildingBean) row(screen.listView, 0)).getName());
        firstRowOpens(screen, screen.listView, BuildingDetailsActivity.class, 1);
    }

    @Test
    public void storesShowAndSortByTheirSites() {
        ExperienceActivity screen = open(ExperienceActivity.class);
        StubScreens.waitFor(() -> screen.listView.getAdapter().getCount() == 6);
        // In the default order the store with id 6 is the last of the six rows.
        assertEquals(6, ((NearList.NearBean) row(screen.listView, 5)).getId());

        // by sites: the store without a site goes last
        screen.findViewById(com.lannevan.dyspd.R.id.lin_model).performClick();
        // The reloaded list is recognised by its last row having a count of 0. After that, each
        // adjacent pair is checked to be non-increasing.
        StubScreens.waitFor(() -> ((NearList.NearBean) row(screen.listView, 5)).getConstructcount() == 0);
        for (int i = 1; i < 6; i++) {
            assertTrue(((NearList.NearBean) row(screen.listView, i - 1)).getConstructcount()
                    >= ((NearList.NearBean) row(screen.listView, i)).getConstructcount());
        }
        firstRowOpens(screen, screen.listView, ShopDetailsActivity.class, ((NearList.NearBean) row(screen.listView, 0)).getId());
    }

    @Test
    public void designersShowAndNarrowToTheStyleChosenInTheDrawer() {
        DesignerListActivity screen = open(DesignerListActivity.class);
        StubScreens.waitFor(() -> screen.listView.getAdapter().getCount() == 8
                && screen.recyclerViewStyle.getAdapter().getItemCount() > 0);

        screen.findViewById(com.lannevan.dyspd.R.id.ll_screening).performClick();
        // The drawer's style list is bound after ll_screening opens it, so the test waits for
        // position 1's holder before tapping it.
        StubScreens.waitFor(() -> screen.recyclerViewStyle.findViewHolderForAdapterPosition(1) != null);
        screen.recyclerViewStyle.findViewHolderForAdapterPosition(1).itemView.performClick(); // 新中式
        // The style takes effect only on confirm, which reloads the list to the 2 designers of
        // that style.
        screen.findViewById(com.lannevan.dyspd.R.id.tv_confirm).performClick();
        StubScreens.waitFor(() -> screen.listView.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertTrue(((DesignerList.DesignerBean) row(screen.listView, i)).getDstyle().contains("新中式"));
        }
        firstRowOpens(screen, screen.listView, DesignerDetailsActivity.class,
                ((DesignerList.DesignerBean) row(screen.listView, 0)).getId());
    }

    @Test
    public void pullingUpLoadsTheNextPageUntilAShortPage() {
        // pageSize is static and shared by every later test, so it is saved here and restored in
        // the finally block.
        int size = ApiClient.pageSize;
        ApiClient.pageSize = 5;
        try {
            ConstructionListActivity screen = open(ConstructionListActivity.class);
            // With pages of 5, the first page holds 5 of the 8 sites.
            StubScreens.waitFor(() -> screen.listView.getAdapter().getCount() == 5);

            // Dragging from 600 to 300 is an upward pull, and the layout enters Loading at once.
            StubScreens.drag(screen.reList, 600, 300);
            assertEquals(RefreshState.Loading, ((SmartRefreshLayout) screen.reList).getState());
            // The second page adds the remaining 3 (5 + 3 = 8), and the layout then returns to
            // None.
            StubScreens.waitFor(() -> screen.listView.getAdapter().getCount() == 8);
            StubScreens.waitFor(() -> screen.reList.getState() == RefreshState.None);

            // the second page had 3 of 5: it was the last, pulling up loads nothing more
            StubScreens.drag(screen.reList, 600, 300);
            // A page shorter than pageSize ends paging, so another pull leaves the state None and
            // the empty-list note stays hidden.
            assertEquals(RefreshState.None, screen.reList.getState());
            assertEquals(View.GONE, screen.tvNo.getVisibility());
        } finally {
            ApiClient.pageSize = size;
        }
    }
}
