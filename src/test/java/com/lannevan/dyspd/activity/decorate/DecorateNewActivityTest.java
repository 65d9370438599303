/*
 * Tests the decorate hub as it is reached through the tab bar. Before each test MyTabActivity is
 * built, the tab is tapped, and DecorateNewActivity is built from the current tab's intent; then
 * every request is waited out. The tests count the rows the server filled and follow taps through
 * the application's started-activity queue. They also find pager pages by fragment class, reload
 * the hub on a city event, and open the ranking page on a ranking chosen beforehand.
 */
package com.lannevan.dyspd.activity.decorate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.MyTabActivity;
import com.lannevan.dyspd.activity.decorate.fragment.DecorateNewFragment4;
import com.lannevan.dyspd.activity.decorate.fragment.DecorateNewFragment5;
import com.lannevan.dyspd.activity.decorate.fragment.DecorateNewFragment6;
import com.lannevan.dyspd.activity.decorate.fragment.DecorateNewFragment8;
import com.lannevan.dyspd.activity.details.CaseInfoDetailsActivity;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;
import com.lannevan.dyspd.activity.main.ListOfPopularActivity;
import com.lannevan.dyspd.activity.main.SelectCityActivity;
import com.lannevan.dyspd.app.CaseSelect.CaseListActivityTWO;
import com.lannevan.dyspd.app.VideoListActivity;
import com.lannevan.dyspd.app.column.ColumnActivity;
import com.lannevan.dyspd.app.gallery.GalleryActivityTwo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.PrefsUtils;

/** The 装修 tab: its sections from the stub server, its entries, the ranking page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DecorateNewActivityTest extends StubScreens {
    /**
     * The hub under test, built again before every test.
     */
    private DecorateNewActivity hub;

    /** Opened as the tab bar opens it. */
    @Before
    public void openTheTab() {
        MyTabActivity tabs = Robolectric.buildActivity(MyTabActivity.class).setup().get();
        // click idles the looper, so the tab switch is done before the tab spec is read.
        click(tabs.findViewById(R.id.lin_decorate));
        TabHost host = tabs.findViewById(android.R.id.tabhost);
        Intent tab = shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent();
        hub = Robolectric.buildActivity(DecorateNewActivity.class, tab).setup().get();
        // Returns once OkHttp has no running or queued calls and the main looper is idle, so the
        // section counts are final.
        StubScreens.awaitReplies();
    }

    private static int count(RecyclerView list) {
        // Counts the adapter's data, not the rows laid out on screen.
        return list.getAdapter().getItemCount();
    }

    /** The screen the view's tap starts. */
    private static Intent opens(View view) {
        click(view);
        // peek waits for the start, which may follow a reply; the get then removes it, so the next
        // opens call sees only its own start.
        StubScreens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void opens(View view, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), opens(view).getComponent().getClassName());
    }

    @Test
    public void theSectionsShowWhatTheServerHas() {
        // Each of the three ranking lists holds 3 entries; the four sections below hold what the
        // server returns for each.
        assertEquals(3, count(hub.recyclerDecorate5));
        assertEquals(3, count(hub.recyclerDecorate6));
        assertEquals(3, count(hub.recyclerDecorate7));
        assertEquals(8, count(hub.recyclerDecorate1));
        assertEquals(6, count(hub.recyclerDecorate2));
        assertEquals(8, count(hub.recyclerDecorate3));
        assertEquals(10, count(hub.recyclerDecorate4));
        assertEquals(View.VISIBLE, hub.llDecorate.getVisibility());

        // the ranking headers switch the list shown
        click(hub.tvDecorate2);
        assertEquals(View.GONE, hub.recyclerDecorate5.getVisibility());
        assertEquals(View.VISIBLE, hub.recyclerDecorate6.getVisibility());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        opens(hub.findViewById(R.id.tv_all_decorate1), DesignerListActivity.class);
        opens(hub.findViewById(R.id.tv_all_decorate2), ExperienceActivity.class);
        opens(hub.findViewById(R.id.tv_all_decorate3), ConstructionListActivity.class);
        opens(hub.findViewById(R.id.tv_all_decorate4), ColumnActivity.class);
        opens(hub.findViewById(R.id.tv_all_decorate5), VideoListActivity.class);
        opens(hub.findViewById(R.id.lin_city), SelectCityActivity.class);
        // The search icon's start carries type 2.
        assertEquals(2, opens(hub.findViewById(R.id.img_search)).getIntExtra("type", 0));

        Intent designer = opens(hub.recyclerDecorate1.getChildAt(0));
        assertEquals(DesignerDetailsActivity.class.getName(), designer.getComponent().getClassName());
        // The first designer row carries id 1.
        assertEquals(1, designer.getIntExtra("id", 0));

        click(hub.tvDecorate2);
        // With the second ranking chosen, the all-link opens the ranking page with type 2.
        Intent ranking = opens(hub.findViewById(R.id.tv_decorate_all));
        assertEquals(ListOfPopularActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals(2, ranking.getIntExtra("type", 0));
    }

    /** The pager's page that is a fragment of the given class. */
    private static View page(FragmentActivity screen, Class<? extends Fragment> kind) {
        // The first fragment of the given class wins; if the manager holds none, the test fails
        // with an AssertionError.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return f.getView();
        }
        throw new AssertionError(kind.getSimpleName() + " not shown");
    }

    /** The case, gallery and VR pages each show their cards; "查看全部" opens the list behind. */
    @Test
    public void thePagerPagesOpenTheirLists() {
        // Each pair holds a pager page's fragment class and the list screen its link opens.
        Class<?>[][] pages = {{DecorateNewFragment4.class, CaseListActivityTWO.class},
                {DecorateNewFragment5.class, GalleryActivityTwo.class}, {DecorateNewFragment6.class, VRListRefactorActivity.class}};
        for (Class<?>[] p : pages) {
            // The array holds Class<?>, so narrowing it to a Fragment class is unchecked.
            @SuppressWarnings("unchecked")
            View shown = page(hub, (Class<? extends Fragment>) p[0]);
            RecyclerView cards = shown.findViewById(R.id.recycler_fragment);
            StubScreens.waitFor(() -> cards.getAdapter().getItemCount() == 8);
            // The VR page's link is tv_more; the other pages use tv_all.
            View all = shown.findViewById(p[0] == DecorateNewFragment6.class ? R.id.tv_more : R.id.tv_all);
            assertEquals(p[1].getName(), opens(all).getComponent().getClassName());
        }
        // After the loop, the first case card on the case page opens its detail page.
        RecyclerView cases = page(hub, DecorateNewFragment4.class).findViewById(R.id.recycler_fragment);
        Intent detail = opens(cases.getChildAt(0));
        assertEquals(CaseInfoDetailsActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** A city chosen elsewhere (event 140) shows on the hub, which asks again. */
    @Test
    public void aNewCityReloadsTheHub() {
        ((BaseQuickAdapter<?, ?>) hub.recyclerDecorate1.getAdapter()).setNewData(null);
        // The list was emptied just above, so a count of 8 later can only come from the reload.
        PrefsUtils.getInstance(hub).putString("CITY", "北京");
        // EventBus delivers event 140 inside post, so the hub already shows the stored city; its
        // new requests are then waited out.
        EventBus.getDefault().post(new EventMessage(140));
        assertEquals("北京", hub.tvCity.getText().toString());
        StubScreens.awaitReplies();
        assertEquals(8, count(hub.recyclerDecorate1));
    }

    /** The ranking page opens on the ranking the hub had chosen; its rows open their details. */
    @Test
    public void theRankingPageShowsTheChosenRanking() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListOfPopularActivity.class).putExtra("type", 2);
        ListOfPopularActivity ranking = Robolectric.buildActivity(ListOfPopularActivity.class, intent).setup().get();
        ViewPager pager = ranking.findViewById(R.id.pager);
        // Type 2 opens the pager on item 1.
        assertEquals(1, pager.getCurrentItem());
        StubScreens.awaitReplies();
        // The designer page's rows arrive by reply, so they are read only after awaitReplies.
        RecyclerView designers = page(ranking, DecorateNewFragment8.class).findViewById(R.id.recycler_fragment);
        assertEquals(8, designers.getAdapter().getItemCount());
        Intent detail = opens(designers.getChildAt(0));
        assertEquals(DesignerDetailsActivity.class.getName(), detail.getComponent().getClassName());
    }
}
