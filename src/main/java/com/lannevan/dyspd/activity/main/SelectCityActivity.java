/*
 * Loads the hot cities and the full city list with two ApiClient requests whose replies arrive on
 * handler. The hot grid keeps its two fixed entries first, and all cities are grouped by first
 * letter for the list and the letter bar. Choosing a city saves CITY and SITEID in prefs and posts
 * event 140, which MainActivity handles by rereading CITY. The cities list is shared: selectCity
 * looks up ids in it and the nearest-city lookup searches it, so both find cities only after the
 * full list has arrived.
 */
package com.lannevan.dyspd.activity.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiClient;
import app.util.DensityUtils;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.bean.City;
import com.ixlevan.utils.library.bean.HotCity;
import com.ixlevan.utils.library.eventbus.EventMessage;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.adapter.main.HotCityAdapter;
import com.lannevan.dyspd.adapter.main.SortAdapter;
import com.lannevan.dyspd.utils.pinyin.PinyinComparator;
import com.lannevan.dyspd.utils.pinyin.SortModel;
import com.lannevan.dyspd.view.IndexListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 选择城市：热门城市（含全国、我的附近）和按首字母分组的全部城市，右侧字母条跳到该组。
 * 选中后保存 CITY（和 SITEID），发 EventMessage(140) 让各页面按新城市刷新。
 */
public class SelectCityActivity extends BaseActivity implements IndexListener {
    @BindView(R.id.recycler_hot)
    RecyclerView recyclerHot;
    @BindView(R.id.list_city)
    ListView listCity;
    @BindView(R.id.lin_index)
    LinearLayout linIndex;

    /**
     * The two fixed entries are added in onCreate and the server's hot cities are appended after
     * them, so they stay first.
     */
    private List<HotCity.HotCityBean> hotCities = new ArrayList<>();
    /**
     * Empty until reply 10151 arrives; until then selectCity saves no SITEID and the nearest-city
     * search finds nothing.
     */
    private List<City.CityList> cities = new ArrayList<>();
    /**
     * Shared with sortAdapter and rebuilt in place, so the adapter keeps the same list object.
     */
    private List<SortModel> groups = new ArrayList<>();
    private HotCityAdapter hotCityAdapter;
    private SortAdapter sortAdapter;
    /**
     * Created only when the nearby entry is chosen; onDestroy stops it if it exists.
     */
    private LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        ButterKnife.bind(this);
        hotCities.add(new HotCity.HotCityBean("全国"));
        hotCities.add(new HotCity.HotCityBean("我的附近"));
        hotCityAdapter = new HotCityAdapter(this, hotCities);
        recyclerHot.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerHot.setAdapter(hotCityAdapter);
        sortAdapter = new SortAdapter(this, groups);
        listCity.setAdapter(sortAdapter);
        // Each reply comes back through handler with its code as msg.what.
        ApiClient.getHotCities(10150, handler);
        ApiClient.getCities(10151, handler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeHandler(handler);
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @OnClick(R.id.lin_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * 选中城市（HotCityAdapter、SortDataAdapter 调用）：保存 CITY，城市 id 已知时保存 SITEID，
     * 否则清掉旧的 SITEID；通知刷新后关闭。我的附近先定位，再选最近的城市。
     */
    public void selectCity(String cityName) {
        if ("我的附近".equals(cityName)) {
            selectNearestCity();
            return;
        }
        PrefsUtils prefs = PrefsUtils.getInstance(this);
        prefs.putString("CITY", cityName);
        // The old SITEID is removed first, so a name missing from the loaded list is not saved
        // with the previous city's id. When several cities share the name, the last match's id is
        // kept.
        prefs.remove("SITEID");
        for (City.CityList city : cities) {
            if (city.getName().equals(cityName)) {
                prefs.putString("SITEID", String.valueOf(city.getId()));
            }
        }
        // Event type 140 is the one MainActivity listens for to reread CITY and end its refresh.
        EventBus.getDefault().post(new EventMessage(140));
        finish();
    }

    //定位一次，选离当前位置最近的城市
    private void selectNearestCity() {
        try {
            // The privacy flag is set before the client is built; if either step throws, the
            // lookup is dropped with no toast.
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopping on the first callback makes this a one-shot fix.
                locationClient.stop();
                // A null location, or a latitude that prints as 4.9E-324 (Double.MIN_VALUE), is
                // treated as a failed fix.
                if (location == null || "4.9E-324".equals(String.valueOf(location.getLatitude()))) {
                    ToastUtil.show("定位失败");
                    return;
                }
                City.CityList nearest = null;
                double min = Double.MAX_VALUE;
                for (City.CityList city : cities) {
                    // Squared distance in degrees, used only for comparing, so no square root is
                    // needed. At (30.5, 114.3), a city at (30.6, 114.3) scores 0.01 and one at
                    // (31.0, 114.0) scores 0.25+0.09 = 0.34, so the first is chosen.
                    double d = Math.pow(city.getLat() - location.getLatitude(), 2) + Math.pow(city.getLng() - location.getLongitude(), 2);
                    if (d < min) {
                        min = d;
                        nearest = city;
                    }
                }
                // nearest is null when cities is empty, e.g. before reply 10151 has arrived.
                if (nearest == null) {
                    ToastUtil.show("暂无城市数据");
                } else {
                    selectCity(nearest.getName());
                }
            }
        });
        locationClient.start();
    }

    //字母条：跳到该字母的分组
    @Override
    public void onIndexSelected(int index) {
        // Scrolls the list so that row index is at the top.
        listCity.setSelection(index);
    }

    /** 按首字母分组（A-Z，没有或不是字母的为 "#"），组按 PinyinComparator 排序 */
    static List<SortModel> groupByLetter(List<City.CityList> cities) {
        // LinkedHashMap keeps one group per letter; the sort below decides the final order.
        Map<String, SortModel> map = new LinkedHashMap<>();
        for (City.CityList city : cities) {
            // Upper-cased with Locale.ROOT, so the A-Z test does not depend on the device
            // language: " b " and "beijing" both give "B", while "3" or null give "#".
            String letter = city.getLetter() == null ? "" : city.getLetter().trim().toUpperCase(Locale.ROOT);
            letter = letter.length() > 0 && letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z' ? letter.substring(0, 1) : "#";
            SortModel group = map.get(letter);
            if (group == null) {
                group = new SortModel(letter);
                map.put(letter, group);
            }
            group.getCities().add(city);
        }
        List<SortModel> list = new ArrayList<>(map.values());
        Collections.sort(list, new PinyinComparator());
        return list;
    }

    //右侧字母条，每个分组一个字母
    private void showIndex() {
        // Cleared first because the bar is rebuilt on every full-city reply.
        linIndex.removeAllViews();
        int padding = DensityUtils.dp2px(this, 4);
        for (int i = 0; i < groups.size(); i++) {
            final int index = i;
            TextView letter = new TextView(this);
            letter.setText(groups.get(i).getSortLetter());
            letter.setGravity(Gravity.CENTER);
            // Horizontal padding is twice the vertical: 8dp by 4dp.
            letter.setPadding(padding * 2, padding, padding * 2, padding);
            letter.setTextColor(getResources().getColor(R.color.color_00463E));
            letter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIndexSelected(index);
                }
            });
            linIndex.addView(letter);
        }
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    // Code 10000 carries an error text in obj; a null obj shows a generic message.
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
                case 10150://热门城市
                    HotCity hotCity = (HotCity) msg.obj;
                    if (hotCity.getData() != null) {
                        // Appended after the two fixed entries, never replacing them.
                        hotCities.addAll(hotCity.getData());
                        hotCityAdapter.notifyDataSetChanged();
                    }
                    break;
                case 10151://全部城市
                    City city = (City) msg.obj;
                    if (city.getData() != null) {
                        // Cleared before refilling, so a repeated reply does not duplicate cities
                        // or groups.
                        cities.clear();
                        cities.addAll(city.getData());
                        groups.clear();
                        groups.addAll(groupByLetter(cities));
                        sortAdapter.notifyDataSetChanged();
                        showIndex();
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
}
