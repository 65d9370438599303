package com.lannevan.dyspd.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlevan.utils.library.bean.City;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.utils.pinyin.SortModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsUtils;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {
    private static StubServer server;
    private final List<Integer> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        System.setProperty("dyspd.api.base", "http://localhost:" + server.getPort() + "/");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        System.clearProperty("dyspd.location.lat");
        System.clearProperty("dyspd.location.lng");
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message.getType());
    }

    /** The screen with the server's hot cities and city list shown. */
    private SelectCityActivity open() {
        SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class).setup().visible().get();
        Replies.await("cities", () -> activity.listCity.getAdapter().getCount() > 0
                && activity.recyclerHot.getAdapter().getItemCount() > 2);
        activity.recyclerHot.measure(0, 0);
        activity.recyclerHot.layout(0, 0, 1080, 1000);
        activity.listCity.measure(0, 0);
        activity.listCity.layout(0, 0, 1080, 5000);
        return activity;
    }

    private static void tapHotCity(SelectCityActivity activity, String name) {
        for (int i = 0; i < activity.recyclerHot.getChildCount(); i++) {
            View item = activity.recyclerHot.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tv_city)).getText().toString())) {
                item.findViewById(R.id.img_city).performClick();
                return;
            }
        }
        throw new AssertionError("no hot city " + name);
    }

    private String pref(String key) {
        return PrefsUtils.getInstance(RuntimeEnvironment.getApplication()).getString(key);
    }

    @Test
    public void aHotCitySavesItsNameAndIdAndPosts140() {
        SelectCityActivity activity = open();
        tapHotCity(activity, "杭州");
        assertEquals("杭州", pref("CITY"));
        assertEquals("3", pref("SITEID"));
        assertEquals(List.of(140), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nationwideDropsTheSiteAndNearbyTakesTheClosestCity() {
        SelectCityActivity first = open();
        PrefsUtils.getInstance(first).putString("SITEID", "3");
        tapHotCity(first, "全国");
        assertEquals("全国", pref("CITY"));
        assertEquals("", pref("SITEID"));

        System.setProperty("dyspd.location.lat", "30.6");
        System.setProperty("dyspd.location.lng", "104.0");
        SelectCityActivity activity = open();
        tapHotCity(activity, "我的附近");
        Replies.await("location", activity::isFinishing);
        assertEquals("成都", pref("CITY"));
        assertEquals("6", pref("SITEID"));
        assertEquals(List.of(140, 140), events);
    }

    @Test
    public void citiesAreGroupedByLetterAndTheIndexJumpsToAGroup() {
        SelectCityActivity activity = open();
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < activity.linIndex.getChildCount(); i++) {
            letters.add(((TextView) activity.linIndex.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("B", "C", "H", "N", "S"), letters);

        // the S group lists 上海 and 苏州; tapping one in the list selects it
        ViewGroup sRow = (ViewGroup) activity.listCity.getChildAt(4);
        assertEquals("S", ((TextView) sRow.findViewById(R.id.catalog)).getText().toString());
        ViewGroup sCities = sRow.findViewById(R.id.listView);
        assertEquals(2, sCities.getChildCount());
        sCities.getChildAt(1).findViewById(R.id.title).performClick();
        assertEquals("苏州", pref("CITY"));
        assertEquals("5", pref("SITEID"));

        activity.linIndex.getChildAt(3).performClick();
        assertEquals(3, activity.listCity.getSelectedItemPosition());

        // a letter is read case-blind; none, or no A-Z, groups under "#", listed last
        List<City.CityList> odd = new Gson().fromJson("[{name:'x',letter:'#'},{name:'y'},{name:'z',letter:'wu'}]",
                new TypeToken<List<City.CityList>>() { }.getType());
        List<SortModel> groups = SelectCityActivity.groupByLetter(odd);
        assertEquals("W", groups.get(0).getSortLetter());
        assertEquals("#", groups.get(1).getSortLetter());
        assertEquals(2, groups.get(1).getCities().size());
    }
}
