/*
 * Tests the city picker's hot list, its letter groups and index, and the store map's card, markers
 * and tabs. Before each test the class registers itself on the default EventBus, and it
 * unregisters after, so onEvent records the type of every EventMessage posted in between. open
 * builds a visible SelectCityActivity, waits for its lists and lays them out by hand; openMap
 * builds StoreMapActivity into map for the marker and click helpers. City choices are checked
 * through the CITY and SITEID preferences.
 */
package com.lannevan.dyspd.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlevan.utils.library.bean.City;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.StubScreens;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;
import com.lannevan.dyspd.utils.pinyin.SortModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import app.util.PrefsUtils;

/** The city picker and the store map against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CityAndStoreMapTest extends StubScreens {
    /**
     * Holds event types in the order they were posted. It starts empty in each test because JUnit
     * makes a new instance per test method.
     */
    private final List<Integer> events = new ArrayList<>();
    private StoreMapActivity map;

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message.getType());
    }

    private static SelectCityActivity open() {
        SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class).setup().visible().get();
        // Waits for at least one city row and more than two hot entries before the lists are laid
        // out.
        StubScreens.waitFor(() -> activity.listCity.getCount() > 0 && activity.recyclerHot.getAdapter().getItemCount() > 2);
        // Forces measure and layout with fixed bounds so the rows exist as children that can be
        // tapped. The 5000 px height gives the city list room to lay out its groups.
        activity.recyclerHot.measure(0, 0);
        activity.recyclerHot.layout(0, 0, 1080, 1000);
        activity.listCity.measure(0, 0);
        activity.listCity.layout(0, 0, 1080, 5000);
        return activity;
    }

    private static void tapHotCity(SelectCityActivity activity, String name) {
        // Taps img_city on every hot entry whose tv_city text matches. A name that is not listed
        // taps nothing, and the later preference checks then fail.
        for (int i = 0; i < activity.recyclerHot.getChildCount(); i++) {
            View item = activity.recyclerHot.getChildAt(i);
            if (name.contentEquals(((TextView) item.findViewById(R.id.tv_city)).getText())) {
                item.findViewById(R.id.img_city).performClick();
            }
        }
    }

    private static String pref(String key) {
        return PrefsUtils.getInstance(RuntimeEnvironment.getApplication()).getString(key);
    }

    @Test
    public void aHotCityIsSavedWithItsSiteAndPosts140() {
        SelectCityActivity activity = open();
        tapHotCity(activity, "杭州");
        assertEquals("杭州", pref("CITY"));
        // 杭州 saves site id 3. 全国 saves CITY as 全国 and clears SITEID to an empty string.
        assertEquals("3", pref("SITEID"));

        tapHotCity(open(), "全国");
        assertEquals("全国", pref("CITY"));
        assertEquals("", pref("SITEID"));

        // the stand-in's fix is in 上海
        SelectCityActivity nearby = open();
        tapHotCity(nearby, "我的附近");
        StubScreens.waitFor(nearby::isFinishing);
        assertEquals("上海", pref("CITY"));
        assertEquals("1", pref("SITEID"));
        // Each of the three choices posted exactly one event, each of type 140.
        assertEquals(List.of(140, 140, 140), events);
    }

    @Test
    public void citiesAreGroupedByLetterAndTheIndexJumpsToAGroup() {
        SelectCityActivity activity = open();
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < activity.linIndex.getChildCount(); i++) {
            letters.append(((TextView) activity.linIndex.getChildAt(i)).getText());
        }
        // The index has one letter per group present, in order, so five groups: B, C, H, N and S.
        assertEquals("BCHNS", letters.toString());
        // Tapping index child 3, which is N, selects list position 3, the N group.
        activity.linIndex.getChildAt(3).performClick();
        assertEquals(3, activity.listCity.getSelectedItemPosition());

        // Row 4 is the S group. Its inner list holds two cities, and tapping the second saves 苏州
        // with site 5.
        ViewGroup sCities = activity.listCity.getChildAt(4).findViewById(R.id.listView);
        assertEquals(2, sCities.getChildCount());
        sCities.getChildAt(1).findViewById(R.id.title).performClick();
        assertEquals("苏州", pref("CITY"));
        assertEquals("5", pref("SITEID"));

        // a letter is read case-blind; none, or not A-Z, groups under "#", listed last
        List<SortModel> groups = SelectCityActivity.groupByLetter(new Gson().fromJson(
                "[{name:'x',letter:'#'},{name:'y'},{name:'z',letter:'wu'}]", new TypeToken<List<City.CityList>>() { }.getType()));
        // Worked case: 'wu' groups under its upper-cased first letter W and holds z. The '#' entry
        // x and the letterless y both fall under #, which sorts after W, so the second group has
        // two cities.
        assertEquals("W", groups.get(0).getSortLetter());
        assertEquals(2, groups.get(1).getCities().size());
    }

    /** The map as the home carousel opens it (type 1 at the store it showed) in 上海 (SITEID 1). */
    private void openMap() {
        // SITEID is set before the screen is built, so the first query is for site 1.
        PrefsUtils.getInstance(RuntimeEnvironment.getApplication()).putString("SITEID", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMapActivity.class)
                .putExtra("type", 1).putExtra("lat", 31.229733).putExtra("lng", 121.527615);
        map = Robolectric.buildActivity(StoreMapActivity.class, intent).setup().visible().get();
        // cardMap becomes visible once the nearest store has been filled in.
        StubScreens.waitFor(() -> map.cardMap.getVisibility() == View.VISIBLE);
    }

    private List<Marker> markers() {
        // The bounds cover the whole globe, so every marker on the map is returned.
        return map.mapView.getMap().getMarkersInBounds(new LatLngBounds.Builder()
                .include(new LatLng(-90, -180)).include(new LatLng(90, 180)).build());
    }

    private String markerIds() {
        // A TreeSet sorts the ids and drops duplicates, giving a stable string such as [1, 2]
        // whatever order the markers come in.
        TreeSet<Integer> ids = new TreeSet<>();
        for (Marker marker : markers()) {
            ids.add(marker.getExtraInfo().getInt("id"));
        }
        return ids.toString();
    }

    /** A tap; idling lets ButterKnife's debounce take the next one. */
    private Intent click(int id) {
        StubScreens.click(map.findViewById(id));
        // Returns the intent the tap started, or null if it started none.
        return shadowOf(map).getNextStartedActivity();
    }

    @Test
    public void theNearestStoreFillsTheCardAndAMarkerClickReplacesIt() {
        openMap();
        assertEquals("上海浦东体验店", map.tvTitle.getText().toString());
        // Stores 1 and 2 are marked, and the card starts on the nearest store, 浦东.
        assertEquals("[1, 2]", markerIds());

        // Clicking a marker replaces the card's store. lin_map then opens ShopDetailsActivity with
        // the shown store's id, 1.
        map.mapView.getMap().performMarkerClick(markers().get(1));
        assertEquals("上海徐汇旗舰店", map.tvTitle.getText().toString());
        Intent details = click(R.id.lin_map);
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("id", 0));
    }

    @Test
    public void aTabLoadsItsOwnKind() {
        openMap();
        click(R.id.lin_map_top2);
        // Waiting on the appointment label shows that the tab's reply has landed before the
        // markers are read. Tab 2 shows sites 301 to 303, and tab 3 goes back to stores 1 and 2.
        StubScreens.waitFor(() -> "预约参观工地".contentEquals(map.tvAppointment.getText()));
        assertEquals("[301, 302, 303]", markerIds());

        click(R.id.lin_map_top3);
        StubScreens.waitFor(() -> "预约参观".contentEquals(map.tvAppointment.getText()));
        assertEquals("[1, 2]", markerIds());
    }
}
