/*
 * Shows one store on a gesture-locked Baidu map with its name and address, along with the device's
 * own position from a location client. onCreateView binds the views, registers with EventBus, sets
 * up the map and location updates, then requests data; the reply reaches handler, which fills in
 * the text, moves the camera and adds a marker. Data loads only while the fragment is visible and
 * its view exists, and hiding the fragment discards the data so the next showing reloads it.
 */
package com.lannevan.dyspd.activity.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.BuildingDetailsActivity;
import com.lannevan.dyspd.activity.main.MainActivity;
import com.lannevan.dyspd.activity.main.StoreMapActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.MapListBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.ApiClient;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.util.DialogUtils;
import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreAddressFragment2 extends BaseFragment implements BaiduMap.OnMapTouchListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    Unbinder unbinder;
    View rootView;
    private BaiduMap baiduMap;
    private LocationClient locationClient;
    private boolean firstLocate = true;//是否首次定位
    private MyLocationConfiguration.LocationMode locationMode;//定位模式
    /**
     * Set only by setUserVisibleHint; loadData does nothing while it is false.
     */
    private boolean visibleToUser = false;///标记当前fragment可见
    /**
     * Cleared when a map tap starts StoreMapActivity and set again in onResume, so repeated taps
     * before returning open only one screen.
     */
    private boolean canOpenMap = true;///标记能否打开地图
    /**
     * Store coordinates from the last reply; they stay 0.0 until a reply arrives, and those zeros
     * are still passed to StoreMapActivity.
     */
    private double latitude;
    private double longitude;
    /**
     * Null means there is no data for the current visible period; it gates the details tap and the
     * reload in setUserVisibleHint.
     */
    private MapListBean mapBean;

    /**
     * 处理消息并刷新UI
     */
    public Handler handler = new Handler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg) {
            DialogUtils.dismissLoading();
            // tvName is checked so that a reply arriving after the views are gone does not touch
            // them.
            if(msg.what==10108 && tvName != null){
                mapBean = (MapListBean) msg.obj;
                tvName.setText(mapBean.getData().getName());
                // Latitude and longitude arrive as strings; a value parseDouble cannot read throws
                // NumberFormatException here.
                latitude = Double.parseDouble(mapBean.getData().getLatitude());
                longitude = Double.parseDouble(mapBean.getData().getLongitude());
                tvDizhi.setText(mapBean.getData().getAddress());
                List<LatLng> points = new ArrayList<LatLng>();
                LatLng p1 = new LatLng(latitude,longitude);
                points.add(p1);
                //添加
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                // With the single point p1, the bounds collapse to that point, so the update below
                // simply moves the camera to the store.
                for (LatLng latlng : points) {
                    builder =   builder.include(latlng);
                }
                LatLngBounds bounds = builder.build();
                //描述绘制地图状态将要发生的变化
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(builder.build());
                MapStatusUpdateFactory.newLatLngBounds(bounds,mapView.getWidth(), mapView.getHeight()) ;
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_marke);
                baiduMap.animateMapStatus(u);
                // Each reply adds one more marker with the map_marke drawable; earlier markers are
                // not removed here.
                MarkerOptions option = new MarkerOptions()
                        .position(p1)
                        .icon(bitmap);
                //在地图上添加Marker，并显示
                baiduMap.addOverlay(option);
            }
            // Returning false lets the Handler's own handleMessage run too, which for this plain
            // Handler does nothing.
            return false;
        }
    });


    /**
     * 地图初始化设置
     */
    private void initMap() {
        mapView.showScaleControl(false);//不显示比例尺
        mapView.showZoomControls(false);//不显示缩放按钮
        baiduMap = mapView.getMap();
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(false);//禁止地图手势操作

        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.0f));//设置默认地图的缩放等级

        //定位图层显示方式
        baiduMap.setMyLocationEnabled(true);
        // If enabling the privacy agreement or creating the client throws, locationClient stays
        // null and the options below are built but never applied.
        try {
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //这里需要设置一些定位时候的参数，如是否需要地址信息，间隔、坐标系等
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开GPS
        option.setCoorType("bd09ll");//设置坐标类型
        // With 1000 ms between scans, the listener is called about once per second while the
        // client runs, not just once.
        option.setScanSpan(1000);//扫描间隔
        option.setIsNeedAddress(true);//定位结果包含地址信息
        option.setIsNeedLocationDescribe(true);//定位结果包含位置描述
        MyLocationListener myLocationListener = new MyLocationListener();
        if (locationClient != null) {
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(myLocationListener);
            locationClient.start();
        }

        // Touches go to the map's first child view. On ACTION_UP it opens StoreMapActivity at most
        // once per resume; for every other action MainActivity's parent view is told not to
        // intercept, so a drag on the map is not taken over by it.
        mapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (canOpenMap) {
                        canOpenMap = false;
                        Intent intent = new Intent(getActivity(), StoreMapActivity.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("lat", latitude);
                        intent.putExtra("lng", longitude);
                        startActivity(intent);
                        GrowingioTracker.trackTrafficColumns("热装楼盘","首页","楼盘地图",0);
                    }
                    MainActivity.parentView.requestDisallowInterceptTouchEvent(false);
                } else {
                    MainActivity.parentView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }


    /**
     * Order matters: views must be bound before initMap reads mapView, and rootView must be set
     * before loadData, which skips the request while rootView is null. The EventBus registration
     * here is paired with the unregister in onDestroyView.
     */
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView= inflater.inflate(R.layout.store_address_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        GrowingioTracker.setFragmentCityVariables(this,"地图轮播");
        EventBus.getDefault().register(this);
        initMap();//初始化地图
        loadData(10108);
        return rootView;
    }
    /**
     * Only events of type 140 reload, and the reload is still subject to the visibility check in
     * loadData.
     */
    @Subscribe
    public void onRefreshEvent(EventMessage event) {
        if(event.getType()== 140){
            loadData(10108);
        }
    }


    @Override
    public void onDestroy() {
        // 停止定位
        if (locationClient != null) {
            locationClient.stop();
        }

        if (mapView != null) {
            // 关闭定位图层
            baiduMap.setMyLocationEnabled(false);
            mapView.onDestroy();
        }
        // Nulling mapView makes MyLocationListener ignore any later fixes.
        mapView = null;
        super.onDestroy();
    }

    /**
     * Stops location, turns off the location layer and destroys the map, then unbinds the views
     * and unregisters from EventBus.
     */
    @Override
    public void onDestroyView() {
        // 停止定位
        if (locationClient != null) {
            locationClient.stop();
        }
        if (mapView != null) {
            // 关闭定位图层
            baiduMap.setMyLocationEnabled(false);
            mapView.onDestroy();
        }
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        // Returning to the fragment re-arms the map tap so it can open StoreMapActivity again.
        canOpenMap = true;
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mapView == null) {
                return;
            }

            LatLng latLng = new LatLng(location.getLatitude(),
                    location.getLongitude());

            // Only the first fix recenters the camera; later fixes move just the location marker,
            // so the view is not pulled back every second.
            if (firstLocate) {
                firstLocate = false;
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            }

            //构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            //设置定位数据
            baiduMap.setMyLocationData(locData);
            // NORMAL only moves the location marker. The configuration is reapplied on
            // every fix.
            locationMode = MyLocationConfiguration.LocationMode.NORMAL;
            MyLocationConfiguration config = new MyLocationConfiguration(locationMode, true, null);
            baiduMap.setMyLocationConfiguration(config);
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        mapView.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * tv_name is bound here but has no case, so its clicks fall through the switch with no effect.
     */
    @OnClick({R.id.tv_name, R.id.tv_all, R.id.linear_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_map_view:
                // 数据未加载时不跳转
                if (mapBean == null) {
                    break;
                }
                Intent intent = new Intent(getContext(), BuildingDetailsActivity.class);
                intent.putExtra("id", mapBean.getData().getId());
                intent.putExtra("urlNameVar", "StoreAddressFragment2");
                intent.putExtra("pageNameVar", "首页");
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("热装楼盘","首页","楼盘详情",0);
                break;
            case R.id.tv_all:
                // Unlike the map tap, this path does not check canOpenMap; it passes the last
                // coordinates, or 0.0 if no reply has arrived.
                Intent intent2 = new Intent(getActivity(), StoreMapActivity.class);
                intent2.putExtra("type", 3);
                intent2.putExtra("lat", latitude);
                intent2.putExtra("lng", longitude);
                startActivity(intent2);
                GrowingioTracker.trackTrafficColumns("热装楼盘","首页","查看全部",0);
                break;
        }
    }

    /**
     * 该方法是fragment可见时，进行网络请求的方法
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (mapBean == null) {
                loadData(10108);
            }
        }else {
            mapBean = null;
        }
    }
    /**
     * Requests the map list for the saved city, with handler as the reply target. Example: CITY
     * "上海" sends "上海"; CITY "全国" keeps the default "北京"; if getString returns null, the equals
     * check passes and null is sent.
     */
    public void loadData(int type) {
        if (visibleToUser && rootView != null) {
            String city = PrefsUtils.getInstance(getActivity()).getString("CITY");
            String area="北京";
            if(!"全国".equals(city))
                area = city;
            ApiClient.getMapList(handler, type, area,2);
        }
    }
}
