/*
 * Shows one of three kinds of place (stores, active construction sites, housing projects) as
 * markers on a Baidu map around the user, with a card for the selected item and buttons that open
 * booking, detail, list and search screens. onCreate reads the start tab and position from the
 * intent, sets up the map and location client, and sends the request for the chosen tab. Responses
 * come back through the Handler, which refills the parallel lists, fills the card from the first
 * item, computes bounds and redraws markers. Marker taps and tab clicks then update the card,
 * storeId and mapType, which the click handlers read.
 */
package com.lannevan.dyspd.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiClient;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.bespoke.BespokeBuildingActivity;
import com.lannevan.dyspd.activity.bespoke.BespokeConstructionActivity;
import com.lannevan.dyspd.activity.bespoke.BespokeNearActivity;
import com.lannevan.dyspd.activity.decorate.BuildingListActivity;
import com.lannevan.dyspd.activity.decorate.ConstructionListActivity;
import com.lannevan.dyspd.activity.decorate.ExperienceActivity;
import com.lannevan.dyspd.activity.decorate.SearchActivity;
import com.lannevan.dyspd.activity.details.BuildingDetailsActivity;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.activity.details.ShopDetailsActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.base.BaseActivity;
import com.ixlevan.utils.library.base.BaseApplication;
import com.ixlevan.utils.library.bean.StoreMapList1Bean;
import com.ixlevan.utils.library.bean.StoreMapList2Bean;
import com.ixlevan.utils.library.bean.StoreMapList3Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店地图定位
 */
public class StoreMapActivity extends BaseActivity {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_map1)
    TextView tvMap1;
    @BindView(R.id.view_map1)
    View viewMap1;
    @BindView(R.id.tv_map2)
    TextView tvMap2;
    @BindView(R.id.view_map2)
    View viewMap2;
    @BindView(R.id.tv_map3)
    TextView tvMap3;
    @BindView(R.id.view_map3)
    View viewMap3;
    /**
     * Card for the selected item. The response handler shows it when the first item has a nonzero
     * id, and any marker tap shows it again.
     */
    @BindView(R.id.card_map)
    CardView cardMap;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    /**
     * Booking button; showCardInfo and the marker listener set its label from the tab index.
     */
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;

    private double currentLat;//当前位置的纬度
    private double currentLng;//当前位置的经度
    private boolean firstLocate = true;  //是否第一次定位,防止多次定位

    private LocationClient locationClient;
    private LocationListener locationListener;
    private BaiduMap baiduMap;
    /**
     * Read once, when the activity instance is constructed, and sent unchanged with every list
     * request.
     */
    String siteId = PrefsUtils.getInstance(BaseApplication.getContext()).getString("SITEID");
    /**
     * latLngs and the five lists below are parallel: index i in each belongs to the same item,
     * because the response handler appends to all six together and addMarkers reads them by one
     * shared index.
     */
    private List<LatLng> latLngs = new ArrayList<>();//经纬度数据
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ArrayList<String> stages = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<String> descriptions = new ArrayList<>();
    private ArrayList<Integer> storeIds = new ArrayList<>();
    private int mapType; //所选择的地图类型
    /**
     * One marker icon per tab (1, 2, 3). These and selectedIcon are recycled in onDestroy.
     */
    BitmapDescriptor storeIcon1 = BitmapDescriptorFactory.fromResource(R.drawable.img_location_store1);
    BitmapDescriptor storeIcon2 = BitmapDescriptorFactory.fromResource(R.drawable.img_location_store2);
    BitmapDescriptor storeIcon3 = BitmapDescriptorFactory.fromResource(R.drawable.img_location_store3);
    /**
     * Icon for the highlighted marker: the response's first item when markers are drawn, or the
     * tapped marker afterwards.
     */
    BitmapDescriptor selectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.img_location_click);
    private String storeName;
    private int storeId;//门店Id
    /**
     * Box around every plotted item of the latest response; the marker listener uses it to find
     * the markers whose icons it resets.
     */
    private LatLngBounds bounds;

    /**
     * Builds the screen, then loads the tab passed in "type". With no "type" extra mapType is 0,
     * no case matches, so no tab is highlighted and no request is sent. Missing "lat"/"lng" extras
     * give 0.0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_map);
        ButterKnife.bind(this);
        GrowingioTracker.setPageCityVariables(activity, "地图页");
        Intent intent = getIntent();
        // Tab index 1 to 3; the same value later picks the icon, card label and target screens.
        mapType = intent.getIntExtra("type", 0);
        currentLat = intent.getDoubleExtra("lat", 0);
        currentLng = intent.getDoubleExtra("lng", 0);
        //地图操作
        initMap();
        // The service type string does not follow the tab index: tab 2 sends "3" and tab 3 sends
        // "2". The last argument is the message code the Handler switches on.
        switch (mapType) {
            case 1:
                setTitle(1);
                // String concatenation turns each double into text, e.g. 116.5 becomes "116.5";
                // longitude is passed before latitude.
                requestStoreList1("" + currentLng, "" + currentLat, siteId, "1", 10118);
                break;
            case 2:
                setTitle(2);
                requestStoreList2("" + currentLng, "" + currentLat, siteId, "3", 10119);
                break;
            case 3:
                setTitle(3);
                requestStoreList3("" + currentLng, "" + currentLat, siteId, "2", 10120);
                break;
        }
    }


    /**
     * Sets a fixed zoom of 14, hides the scale and zoom controls, registers the marker listener,
     * and starts repeated location updates.
     */
    private void initMap() {
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(14);
        baiduMap.setMapStatus(mapStatusUpdate);
        //监听marker点击
        baiduMap.setOnMarkerClickListener(new MarkerClickListener());
        //设置定位的显示
        baiduMap.setMyLocationEnabled(true);
        //定位初始化
        try {
            //隐私合规逻辑
            LocationClient.setAgreePrivacy(true);
            //定位
            locationClient = new LocationClient(this);
        } catch (Exception e) {
            // If construction fails, locationClient stays null and the guarded block below skips
            // location updates entirely; the map still works with the intent position.
            e.printStackTrace();
        }
        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A non-zero span of 1000 ms makes the client report a fix every second until stopped, so
        // onReceiveLocation runs repeatedly; firstLocate keeps the camera from re-centering each
        // time.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        //注册LocationListener监听器
        locationListener = new LocationListener();
        // The option object is built even when the client is null; it is just not applied.
        if (null != locationClient) {
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(locationListener);
            //开始定位
            locationClient.start();
        }
    }

    /**
     * Releases resources in the reverse order of setup: icons, then the location client (listener
     * removed before stop), then map layers and the MapView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        storeIcon1.recycle();
        storeIcon2.recycle();
        storeIcon3.recycle();
        selectedIcon.recycle();
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationClient = null;
        }
        baiduMap.setMyLocationEnabled(false);
        baiduMap.clear();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Clearing mapView makes the Handler drop any list response that arrives after
        // destruction.
        mapView = null;
    }

    //地图生命周期
    @Override
    public void onPause() {
        super.onPause();
        // MapView needs the host's pause and resume forwarded to it; the null check covers calls
        // after onDestroy cleared the field.
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    //定位
    public class LocationListener extends BDAbstractLocationListener {
        /**
         * Runs on every fix from the location client. A usable fix updates the stored position and
         * the "my location" dot; the camera moves only on the first callback.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A fix is rejected when its latitude prints as "4.9E-324", the text of
            // Double.MIN_VALUE, or when the map has been destroyed.
            if (bdLocation != null && mapView != null && !"4.9E-324".equals(String.valueOf(bdLocation.getLatitude()))) {
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                currentLat = bdLocation.getLatitude();
                currentLng = bdLocation.getLongitude();
                // Only the first usable fix pans the camera; later fixes move the dot and the
                // stored position without moving the view.
                if (firstLocate) {
                    firstLocate = false;
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
                }
                //定位数据
                MyLocationData locationData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(bdLocation.getDirection())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                //设置定位器的定位数据
                baiduMap.setMyLocationData(locationData);
            } else {
                // If the first callback has no usable fix, the camera is moved once to the intent
                // position and firstLocate is cleared, so a later good fix no longer pans.
                if (firstLocate) {
                    firstLocate = false;
                    // True when no latitude was passed in the intent (default 0.0); the fixed
                    // coordinates below are then used as the starting point.
                    if ("0.0".equals(String.valueOf(currentLat))) {
                        currentLat = 39.990568;
                        currentLng = 116.508175;
                    }
                    LatLng latLng = new LatLng(currentLat, currentLng);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
                }
            }
        }
    }


    /**
     * Handles every clickable view by id. Most cases build a different intent per mapType, and a
     * mapType outside 1 to 3 starts nothing.
     */
    @OnClick({R.id.lin_map, R.id.tv_appointment, R.id.lin_back, R.id.lin_map_location, R.id.lin_map_list, R.id.lin_bottom, R.id.lin_search, R.id.lin_map_top1, R.id.lin_map_top2, R.id.lin_map_top3})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_appointment:
                // Passes the current storeId, which holds the first item of the last response or
                // the last tapped marker, to the booking screen for this tab.
                switch (mapType) {
                    case 1:
                        intent.setClass(this, BespokeNearActivity.class);
                        intent.putExtra("id", storeId);
                        intent.putExtra("entranceName_var", "首页地图底部-预约到店");
                        intent.putExtra("titleName_var", "首页");
                        startActivity(intent);
                        GrowingioTracker.trackFormClickWithTitle("预约参观体验店", "首页地图底部-预约到店", "首页");
                        break;
                    case 2:
                        intent.setClass(this, BespokeConstructionActivity.class);
                        intent.putExtra("id", storeId);
                        intent.putExtra("entranceName_var", "首页地图底部-预约参观工地");
                        intent.putExtra("titleName_var", "首页");
                        startActivity(intent);
                        GrowingioTracker.trackFormClickWithTitle("预约参观工地", "首页地图底部-预约参观工地", "首页");
                        break;
                    case 3:
                        intent.setClass(this, BespokeBuildingActivity.class);
                        intent.putExtra("id", storeId);
                        intent.putExtra("entranceName_var", "首页地图底部-预约参观楼盘");
                        intent.putExtra("titleName_var", "首页");
                        startActivity(intent);
                        GrowingioTracker.trackFormClickWithTitle("预约参观楼盘", "首页地图底部-预约参观楼盘", "首页");
                        break;
                }
                break;
            case R.id.lin_map:
                // Opens the detail screen for the same storeId the card shows.
                switch (mapType) {
                    case 1:
                        intent.setClass(this, ShopDetailsActivity.class);
                        intent.putExtra("id", storeId);
                        intent.putExtra("urlNameVar", "StoreMapActivity");
                        intent.putExtra("pageNameVar", "地图页");
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(this, ContrucDetailsActivity.class);
                        intent.putExtra("id", storeId);
                        intent.putExtra("urlNameVar", "StoreMapActivity");
                        intent.putExtra("pageNameVar", "地图页");
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(this, BuildingDetailsActivity.class);
                        intent.putExtra("id", storeId);
                        intent.putExtra("urlNameVar", "StoreMapActivity");
                        intent.putExtra("pageNameVar", "地图页");
                        startActivity(intent);
                        break;
                }
                break;
            // Uses the latest fix when location works, otherwise the intent or fallback position.
            case R.id.lin_map_location:
                //回到当前位置
                LatLng latLng = new LatLng(currentLat, currentLng);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
                break;
            case R.id.lin_map_list:
                switch (mapType) {
                    case 1:
                        Intent intent1 = new Intent(this, ExperienceActivity.class);
                        intent1.putExtra("urlNameVar", "地图页");
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(this, ConstructionListActivity.class);
                        intent2.putExtra("urlNameVar", "地图页");
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent building = new Intent(this, BuildingListActivity.class);
                        building.putExtra("urlNameVar", "地图页");
                        startActivity(building);
                        break;
                }
                break;
            // Opens the same list screens as lin_map_list but adds a "type" extra of 1.
            case R.id.lin_bottom:
                switch (mapType) {
                    case 1:
                        intent.setClass(this, ExperienceActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("urlNameVar", "地图页");
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(this, ConstructionListActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("urlNameVar", "地图页");
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(this, BuildingListActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("urlNameVar", "地图页");
                        startActivity(intent);
                        break;
                }
                break;
            // The search screen gets a fixed "type" of 3 whatever the current tab.
            case R.id.lin_search:
                intent.setClass(this, SearchActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            // Switching tabs re-queries around the latest known position; the response replaces
            // all markers and the card.
            case R.id.lin_map_top1:
                setTitle(1);
                requestStoreList1("" + currentLng, "" + currentLat, siteId, "1", 10118);
                break;
            case R.id.lin_map_top2:
                setTitle(2);
                requestStoreList2("" + currentLng, "" + currentLat, siteId, "3", 10119);
                break;
            case R.id.lin_map_top3:
                setTitle(3);
                requestStoreList3("" + currentLng, "" + currentLat, siteId, "2", 10120);
                break;
        }
    }


    /**
     * Receives every list response and error on the looper of the thread that built the activity,
     * which is the main thread, so UI changes here are on that thread. The returned false is
     * ignored, since the callback is the only handling.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        // Hold the first item's coordinate strings from the latest response that had a nonzero
        // first id; addMarkers compares them with each marker position to pick the highlighted
        // one. They are not reset between responses.
        private String latitude;
        private String longitude;

        @Override
        public boolean handleMessage(Message msg) {
            // After onDestroy the views are gone, so late messages are ignored.
            if (mapView == null) {
                return false;
            }
            switch (msg.what) {
                // Error message: msg.obj holds the text, with a fixed fallback when it is null.
                case 10000:
                    String error = "";
                    if (msg.obj == null) {
                        error = "异常错误信息";
                    } else {
                        error = msg.obj.toString();
                    }
                    ToastUtil.show(error);
                    break;
                case 10118://门店列表
                    // Each list case clears the six parallel lists first, so markers and bundles
                    // come only from this response.
                    StoreMapList1Bean storeList1Bean = (StoreMapList1Bean) msg.obj;
                    latLngs.clear();
                    imageUrls.clear();
                    stages.clear();
                    titles.clear();
                    descriptions.clear();
                    storeIds.clear();
                    List<StoreMapList1Bean.DataBean> data1 = storeList1Bean.getData();
                    // The card shows the first item of the response, but only if it has a nonzero
                    // id; an empty list or a zero id hides the card and leaves storeId unchanged.
                    if (data1.size() > 0) {
                        StoreMapList1Bean.DataBean bean = data1.get(0);
                        if (bean.getId() != 0) {
                            cardMap.setVisibility(View.VISIBLE);
                            storeId = bean.getId();
                            storeName = bean.getName();
                            latitude = bean.getLatitude();
                            longitude = bean.getLongitude();
                            // The store card has no stage badge: the empty type hides it in
                            // showCardInfo.
                            showCardInfo(bean.getImg(), "", bean.getName(), "设计案例：" + bean.getCasecount() + " 套 | 设计师：" + bean.getDesignercount() + "人", 1);
                        } else {
                            cardMap.setVisibility(View.GONE);
                        }
                    } else {
                        cardMap.setVisibility(View.GONE);
                    }
                    // Bounds are widened only by items with coordinates. Latitude and longitude
                    // strings must parse as doubles for Double.valueOf.
                    LatLngBounds.Builder builder1 = new LatLngBounds.Builder();
                    for (int i = 0; i < data1.size(); i++) {
                        StoreMapList1Bean.DataBean dataBean = data1.get(i);
                        // Only items with both coordinates get a LatLng and widen the bounds. The
                        // other lists get an entry only for those items too, so their sizes equal
                        // latLngs.size().
                        if (!TextUtils.isEmpty(dataBean.getLatitude()) && !TextUtils.isEmpty(dataBean.getLongitude())) {
                            latLngs.add(new LatLng(Double.valueOf(dataBean.getLatitude()), Double.valueOf(dataBean.getLongitude())));
                            builder1.include(new LatLng(Double.valueOf(dataBean.getLatitude()), Double.valueOf(dataBean.getLongitude())));
                            imageUrls.add(dataBean.getImg());
                            stages.add("");
                            titles.add(dataBean.getName());
                            descriptions.add("设计案例：" + dataBean.getCasecount() + " 套 | 设计师：" + dataBean.getDesignercount() + "人");
                            storeIds.add(dataBean.getId());
                        }
                    }
                    // If the response has no plotted items, no point was included before build.
                    bounds = builder1.build();
                    // Removes all overlays and draws one marker per item in latLngs, the first
                    // item's position getting selectedIcon.
                    addMarkers(storeIcon1, latitude, longitude);
                    break;
                case 10119://在施工地列表
                    // Same flow as the store case; the card and the marker bundles also carry each
                    // site's stage text.
                    StoreMapList2Bean storeList2Bean = (StoreMapList2Bean) msg.obj;
                    latLngs.clear();
                    imageUrls.clear();
                    stages.clear();
                    titles.clear();
                    descriptions.clear();
                    storeIds.clear();
                    List<StoreMapList2Bean.DataBean> data2 = storeList2Bean.getData();
                    if (data2.size() > 0) {
                        StoreMapList2Bean.DataBean bean = data2.get(0);
                        if (bean.getId() != 0) {
                            cardMap.setVisibility(View.VISIBLE);
                            storeId = bean.getId();
                            storeName = bean.getName();
                            latitude = bean.getLatitude();
                            longitude = bean.getLongitude();
                            // The description joins district, project name and area with " | ",
                            // e.g. "A | B | 90".
                            showCardInfo(bean.getImg(), bean.getStage(), bean.getName(), bean.getDistrict() + " | " + bean.getLoupanname() + " | " + bean.getSquare(), 2);
                        } else {
                            cardMap.setVisibility(View.GONE);
                        }
                    } else {
                        cardMap.setVisibility(View.GONE);
                    }
                    LatLngBounds.Builder builder2 = new LatLngBounds.Builder();
                    for (int i = 0; i < data2.size(); i++) {
                        StoreMapList2Bean.DataBean dataBean = data2.get(i);
                        if (!TextUtils.isEmpty(dataBean.getLatitude()) && !TextUtils.isEmpty(dataBean.getLongitude())) {
                            latLngs.add(new LatLng(Double.valueOf(dataBean.getLatitude()), Double.valueOf(dataBean.getLongitude())));
                            builder2.include(new LatLng(Double.valueOf(dataBean.getLatitude()), Double.valueOf(dataBean.getLongitude())));
                            imageUrls.add(dataBean.getImg());
                            stages.add(dataBean.getStage());
                            titles.add(dataBean.getName());
                            descriptions.add(dataBean.getDistrict() + " | " + dataBean.getLoupanname() + " | " + dataBean.getSquare());
                            storeIds.add(dataBean.getId());
                        }
                    }
                    bounds = builder2.build();
                    addMarkers(storeIcon2, latitude, longitude);
                    break;
                case 10120://楼盘列表
                    // Same flow again for housing projects, with the stage badge and counts in the
                    // description.
                    StoreMapList3Bean storeList3Bean = (StoreMapList3Bean) msg.obj;
                    latLngs.clear();
                    imageUrls.clear();
                    stages.clear();
                    titles.clear();
                    descriptions.clear();
                    storeIds.clear();
                    List<StoreMapList3Bean.DataBean> data3 = storeList3Bean.getData();
                    if (data3.size() > 0) {
                        StoreMapList3Bean.DataBean bean = data3.get(0);
                        if (bean.getId() != 0) {
                            cardMap.setVisibility(View.VISIBLE);
                            storeId = bean.getId();
                            storeName = bean.getName();
                            latitude = bean.getLatitude();
                            longitude = bean.getLongitude();
                            // The description line shows the construction count and case count of
                            // the first item.
                            showCardInfo(bean.getImg(), bean.getStage(), bean.getName(), "在施工地：" + bean.getConstructioncount() + "户丨相关案例：" + bean.getCasecount() + "个", 3);
                        } else {
                            cardMap.setVisibility(View.GONE);
                        }
                    } else {
                        cardMap.setVisibility(View.GONE);
                    }
                    LatLngBounds.Builder builder3 = new LatLngBounds.Builder();
                    for (int i = 0; i < data3.size(); i++) {
                        StoreMapList3Bean.DataBean dataBean = data3.get(i);
                        if (!TextUtils.isEmpty(dataBean.getLatitude()) && !TextUtils.isEmpty(dataBean.getLongitude())) {
                            latLngs.add(new LatLng(Double.valueOf(dataBean.getLatitude()), Double.valueOf(dataBean.getLongitude())));
                            builder3.include(new LatLng(Double.valueOf(dataBean.getLatitude()), Double.valueOf(dataBean.getLongitude())));
                            imageUrls.add(dataBean.getImg());
                            stages.add(dataBean.getStage());
                            titles.add(dataBean.getName());
                            descriptions.add("在施工地：" + dataBean.getConstructioncount() + "户丨相关案例：" + dataBean.getCasecount() + "个");
                            storeIds.add(dataBean.getId());
                        }
                    }
                    // Replaces the bounds of the previous tab, so marker resets only look inside
                    // the area of the newest response.
                    bounds = builder3.build();
                    addMarkers(storeIcon3, latitude, longitude);
                    break;
            }
            return false;
        }
    });

    /**
     * 门店列表
     */
    private void requestStoreList1(String lng, String lat, String siteId, String type, int actionId) {
        // Each request method passes its arguments and the Handler to ApiClient; the response is
        // expected later as a message whose code is actionId, handled in the Handler above.
        ApiClient.getStoreMapList1(lng, lat, siteId, type, actionId, handler);
    }

    //在施工地
    private void requestStoreList2(String lng, String lat, String siteId, String type, int actionId) {
        ApiClient.getStoreMapList2(lng, lat, siteId, type, actionId, handler);
    }

    //楼盘列表
    private void requestStoreList3(String lng, String lat, String siteId, String type, int actionId) {
        ApiClient.getStoreMapList3(lng, lat, siteId, type, actionId, handler);
    }

    //切换地图
    @Override
    public void setTitle(int index) {
        // Overrides Activity.setTitle(int), which would otherwise take a string resource id; here
        // the int is a tab index and it also updates mapType. It resets all three tabs to the
        // default colour and hides their underlines, then highlights only the chosen one; an index
        // outside 1 to 3 leaves none highlighted.
        mapType = index;
        tvMap1.setTextColor(getResources().getColor(R.color.color_333333));
        tvMap2.setTextColor(getResources().getColor(R.color.color_333333));
        tvMap3.setTextColor(getResources().getColor(R.color.color_333333));
        viewMap1.setVisibility(View.GONE);
        viewMap2.setVisibility(View.GONE);
        viewMap3.setVisibility(View.GONE);
        switch (index) {
            case 1:
                tvMap1.setTextColor(getResources().getColor(R.color.Indicator_selecr_color));
                viewMap1.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvMap2.setTextColor(getResources().getColor(R.color.Indicator_selecr_color));
                viewMap2.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvMap3.setTextColor(getResources().getColor(R.color.Indicator_selecr_color));
                viewMap3.setVisibility(View.VISIBLE);
                break;
        }
    }

    //marker展示信息
    private void showCardInfo(String img, String type, String title_text, String desc_text, int index) {
        // Fills the card for the response's first item. An empty type hides the badge, and empty
        // title or description texts blank their views.
        Glide.with(this).load(img).centerCrop().into(imgHead);
        if (TextUtils.isEmpty(type)) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(type);
        }
        if (TextUtils.isEmpty(title_text)) {
            tvTitle.setText("");
        } else {
            tvTitle.setText(title_text);
        }
        if (TextUtils.isEmpty(desc_text)) {
            tvDes.setText("");
        } else {
            tvDes.setText(desc_text);
        }
        // The index chooses the booking button label; the marker listener repeats the same mapping
        // using mapType.
        switch (index) {
            case 1:
                tvAppointment.setText("预约到店");
                break;
            case 2:
                tvAppointment.setText("预约参观工地");
                break;
            case 3:
                tvAppointment.setText("预约参观");
                break;
        }
    }

    //在地图上添加marker
    private void addMarkers(BitmapDescriptor icon, String latitude, String longitude) {
        // Clears every overlay, then adds one clickable marker per index of latLngs. Each marker
        // gets a Bundle with the image, stage, title, description and id at that index, which the
        // marker listener reads back.
        baiduMap.clear();
        List<OverlayOptions> options = new ArrayList<>();
        for (int i = 0; i < latLngs.size(); i++) {
            OverlayOptions options1;
            // The match is on text: a marker at 31.23 prints as "31.23" and matches a stored
            // latitude of "31.23". Every marker whose coordinates both match gets selectedIcon;
            // the rest get the tab icon.
            if (String.valueOf(latLngs.get(i).latitude).equals(latitude) && String.valueOf(latLngs.get(i).longitude).equals(longitude)) {
                Bundle bundle = new Bundle();
                bundle.putString("img", imageUrls.get(i));
                bundle.putString("stage", stages.get(i));
                bundle.putString("title", titles.get(i));
                bundle.putString("des", descriptions.get(i));
                bundle.putInt("id", storeIds.get(i));
                options1 = new MarkerOptions().position(latLngs.get(i)).icon(selectedIcon).clickable(true).extraInfo(bundle).animateType(MarkerOptions.MarkerAnimateType.none);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("img", imageUrls.get(i));
                bundle.putString("stage", stages.get(i));
                bundle.putString("title", titles.get(i));
                bundle.putString("des", descriptions.get(i));
                bundle.putInt("id", storeIds.get(i));
                options1 = new MarkerOptions().position(latLngs.get(i)).icon(icon).clickable(true).extraInfo(bundle).animateType(MarkerOptions.MarkerAnimateType.none);
            }
            options.add(options1);
        }
        // Options are collected first and added in list order once the loop ends.
        for (OverlayOptions option : options) {
            baiduMap.addOverlay(option);
        }
    }

    /**
     * Moves the card and the highlight to the tapped marker. It reads the item back from the
     * Bundle that addMarkers stored, and sets storeName and storeId so the booking and detail
     * buttons act on this item.
     */
    private class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
        //添加Marker的点击事件处理
        @Override
        public boolean onMarkerClick(Marker marker) {
            cardMap.setVisibility(View.VISIBLE);
            // Missing keys fall back to empty strings and id 0.
            Bundle bundle = marker.getExtraInfo();
            String img = bundle.getString("img", "");
            String stage = bundle.getString("stage", "");
            storeName = bundle.getString("title", "");
            String des = bundle.getString("des", "");
            // This id is what tv_appointment and lin_map pass on as "id".
            storeId = bundle.getInt("id", 0);
            Glide.with(StoreMapActivity.this).load(img).centerCrop().into(imgHead);
            if (TextUtils.isEmpty(stage)) {
                tvType.setVisibility(View.GONE);
            } else {
                tvType.setVisibility(View.VISIBLE);
                tvType.setText(stage);
            }
            if (TextUtils.isEmpty(storeName)) {
                tvTitle.setText("");
            } else {
                tvTitle.setText(storeName);
            }
            if (TextUtils.isEmpty(des)) {
                tvDes.setText("");
            } else {
                tvDes.setText(des);
            }
            // The button label follows mapType, as in showCardInfo.
            switch (mapType) {
                case 1:
                    tvAppointment.setText("预约到店");
                    break;
                case 2:
                    tvAppointment.setText("预约参观工地");
                    break;
                case 3:
                    tvAppointment.setText("预约参观");
                    break;
            }
            // Resets every marker inside the latest bounds to the tab icon, which clears the
            // previous highlight before the tapped one is marked.
            List<Marker> markers = baiduMap.getMarkersInBounds(bounds);
            for (int i = 0; i < markers.size(); i++) {
                Marker marker1 = markers.get(i);
                switch (mapType) {
                    case 1:
                        marker1.setIcon(storeIcon1);
                        break;
                    case 2:
                        marker1.setIcon(storeIcon2);
                        break;
                    case 3:
                        marker1.setIcon(storeIcon3);
                        break;
                }
            }
            // Set after the reset loop, so the tapped marker keeps the selected icon even though
            // it lies inside the bounds.
            marker.setIcon(selectedIcon);
            // Returning true marks the tap as handled by this listener.
            return true;
        }
    }
}
