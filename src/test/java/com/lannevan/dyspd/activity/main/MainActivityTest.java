/*
 * Tests the home page reached from a real start. home builds the splash, follows its started
 * intent into MyTabActivity, builds MainActivity from the first tab's content intent, and waits
 * for the recommend feed. page finds a fragment by class among those attached; feed takes the
 * RecommendFragment's adapter; types turns that adapter into a list of view types. The tests cover
 * the map cards and their clicks, returning to the feed from another tab, pull-to-refresh, a city
 * change, and paging. The qualifiers fix the screen at 360x640 dp at xhdpi.
 */
package com.lannevan.dyspd.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.MyTabActivity;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;
import com.lannevan.dyspd.activity.init.StartActivity;
import com.lannevan.dyspd.activity.main.fragment.RecommendFragment;
import com.lannevan.dyspd.activity.main.fragment.StoreAddressFragment;
import com.lannevan.dyspd.activity.main.fragment.StoreAddressFragment1;
import com.lannevan.dyspd.activity.main.fragment.StoreAddressFragment2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.api.ApiClient;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest extends StubScreens {
    /**
     * Page one as view types, fourteen items in all. Cases are type 1, and entry cards 2, 3, 4 and
     * 5 sit at positions 1, 4, 7 and 10 among ten cases.
     */
    private static final List<Integer> ALL_CASES = List.of(1, 2, 1, 1, 3, 1, 1, 4, 1, 1, 5, 1, 1, 1);

    /** From the start: the splash opens the tabs, whose first tab is the home page, first feed page loaded. */
    private static MainActivity home() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idles the main looper for two seconds so the splash's pending work runs before its
        // started intent is read.
        settle();
        MyTabActivity tabs = Robolectric.buildActivity(MyTabActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        TabHost host = tabs.findViewById(android.R.id.tabhost);
        // The current tab spec's content intent is the one the tab host would start for the home
        // tab.
        Intent homeTab = shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, homeTab).setup().visible().get();
        StubScreens.waitFor(() -> feed(home).getItemCount() > 0);
        return home;
    }

    private static <F extends Fragment> F page(MainActivity home, Class<F> cls) {
        // findFirst().get() throws NoSuchElementException when no fragment of that class is
        // attached.
        return home.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).map(cls::cast).findFirst().get();
    }

    private static RecyclerView.Adapter<?> feed(MainActivity home) {
        return ((RecyclerView) page(home, RecommendFragment.class).getView().findViewById(R.id.recycler_view_1)).getAdapter();
    }

    /** The feed as item types: 1 a case, 2-5 the entry cards. */
    private static List<Integer> types(MainActivity home) {
        // Reads each position's type from the adapter currently attached, so the list reflects the
        // feed at the moment of the call.
        return IntStream.range(0, feed(home).getItemCount()).mapToObj(feed(home)::getItemViewType).collect(Collectors.toList());
    }

    private static void awaitCard(MainActivity home, Class<? extends Fragment> cls, String name) {
        StubScreens.waitFor(() -> name.equals(((TextView) page(home, cls).getView().findViewById(R.id.tv_name)).getText().toString()));
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void homeShowsTheRecommendedCasesAndTheMapCards() {
        MainActivity home = home();
        assertEquals(ALL_CASES, types(home));
        ViewGroup tabs = (ViewGroup) home.tabs.getChildAt(0);
        assertEquals("装修攻略", ((TextView) tabs.getChildAt(5)).getText().toString());

        awaitCard(home, StoreAddressFragment.class, "上海徐汇旗舰店");
        View card = page(home, StoreAddressFragment.class).getView();
        card.findViewById(R.id.tv_all).performClick();
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(StoreMapActivity.class.getName(), map.getComponent().getClassName());
        // The card's store lies at latitude 31.188012, checked to within 1e-6.
        assertEquals(31.188012, map.getDoubleExtra("lat", 0), 1e-6);
        settle();
        card.findViewById(R.id.linear_map_view).performClick();
        Intent shop = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("id", 0));

        // Carousel pages 1 and 2 hold StoreAddressFragment1 and StoreAddressFragment2, and each is
        // filled with its own item name.
        home.pagerMap.setCurrentItem(1);
        awaitCard(home, StoreAddressFragment1.class, "御景湾12号楼 李女士家");
        home.pagerMap.setCurrentItem(2);
        awaitCard(home, StoreAddressFragment2.class, "锦绣天城");
    }

    @Test
    public void theFeedLoadsWhenSwipedToFromAnotherTab() {
        // a push opens the home page on 实景工地; swiped back, 推荐案例 loads its first page
        Intent push = new Intent().putExtra("businessindex", "2");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, push).setup().visible().get();
        home.pager.setCurrentItem(1);
        // Idles while page 1 is showing, so its own loading finishes before the swipe back.
        settle();
        home.pager.setCurrentItem(0);
        StubScreens.waitFor(() -> feed(home).getItemCount() > 0);
        assertEquals(ALL_CASES, types(home));
    }

    @Test
    public void pullingTheHomeDownReloadsTheFeed() {
        MainActivity home = home();
        // Uses a one-slot array so the anonymous observer can increment it. Only onChanged calls
        // are counted.
        int[] refills = {0};
        feed(home).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refills[0]++;
            }
        });
        // Dragging from y 100 to 700 pulls downward and starts a refresh.
        drag(home.smartRefresh, 100, 700);
        StubScreens.waitFor(() -> refills[0] > 0);
        assertEquals(ALL_CASES, types(home));
        settle();
        // After settling, the refresh header is back to None, so the refresh finished.
        assertEquals(RefreshState.None, home.smartRefresh.getState());
    }

    @Test
    public void aChosenCityReloadsTheHomeForThatCity() {
        MainActivity home = home();
        awaitCard(home, StoreAddressFragment.class, "上海徐汇旗舰店");
        home.findViewById(R.id.lin_city).performClick();
        SelectCityActivity cities = Robolectric.buildActivity(SelectCityActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StubScreens.waitFor(() -> cities.listCity.getAdapter().getCount() > 0);

        // Calls selectCity on the picker directly. The home page, still alive, takes the new city
        // and reloads.
        cities.selectCity("杭州");
        assertEquals("杭州", home.tvCity.getText().toString());
        // one case: the entry cards follow it in order
        StubScreens.waitFor(() -> types(home).equals(List.of(1, 2, 3, 4, 5)));
        awaitCard(home, StoreAddressFragment.class, "杭州西湖展厅");
        // 全国: every case; the store card shows 北京's
        cities.selectCity("全国");
        StubScreens.waitFor(() -> types(home).equals(ALL_CASES));
        awaitCard(home, StoreAddressFragment.class, "北京朝阳旗舰店");
    }

    @Test
    public void theFeedPagesUntilAShortPageAndOnlyPageOneHasEntryCards() {
        // pageSize is static and shared by every test, so it is restored in finally.
        int size = ApiClient.pageSize;
        ApiClient.pageSize = 4;
        try {
            MainActivity home = home();
            // With 4 per page, page one holds four cases: card 2 after the first case, card 3
            // after the third, and cards 4 and 5 after the fourth, eight items in all.
            assertEquals(List.of(1, 2, 1, 1, 3, 1, 4, 5), types(home));
            RecyclerView list = page(home, RecommendFragment.class).getView().findViewById(R.id.recycler_view_1);
            SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
            // pulled up at its end: pages 2 (4 cases) and 3 (2 cases, the last); then nothing more
            for (int count : new int[]{12, 14, 14}) {
                // Scrolls to the last item and settles, so the pull-up starts from the end of the
                // list.
                list.scrollToPosition(feed(home).getItemCount() - 1);
                settle();
                // Dragging from y 600 to 100 pulls upward and asks for the next page.
                drag(refresh, 600, 100);
                StubScreens.waitFor(() -> feed(home).getItemCount() == count);
            }
            assertEquals(RefreshState.None, refresh.getState());
            assertEquals(List.of(1, 2, 1, 1, 3, 1, 4, 5, 1, 1, 1, 1, 1, 1), types(home));
        } finally {
            ApiClient.pageSize = size;
        }
    }
}
