/*
 * Shows one entry from the map list, fetched with list kind 3, on a map with gestures turned off,
 * along with the device's live location. A load waits one second on a Timer, calls
 * ApiClient.getMapList for the saved city, and receives the reply in handler, which sets the name,
 * builds the address from province, city and area names, saves the coordinates and adds a marker.
 * initMap starts a LocationClient that delivers fixes to ConstructionLocationListener every
 * second. Both the detail tap and the map tap depend on the reply that handler stores.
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.ContrucDetailsActivity;
import com.lannevan.dyspd.activity.main.MainActivity;
import com.lannevan.dyspd.activity.main.StoreMapActivity;
import com.lannevan.dyspd.utils.GrowingioTracker;
import com.ixlevan.utils.library.base.BaseFragment;
import com.ixlevan.utils.library.bean.MapListBean;
import com.ixlevan.utils.library.eventbus.EventMessage;
import app.api.ApiClient;
import app.util.DialogUtils;
import app.util.PrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class StoreAddressFragment1 extends BaseFragment implements BaiduMap.OnMapTouchListener {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    Unbinder unbinder;

    /**
     * Remains null if the constructor throws in initMap, and in that case no location fixes are
     * ever delivered.
     */
    private LocationClient locationClient;
    private MyLocationConfiguration.LocationMode locationMode;
    private BaiduMap baiduMap;
    /**
     * latitude and longitude are filled by handler from the reply and passed to StoreMapActivity.
     * They read 0.0 until the first reply is parsed.
     */
    private double latitude;
    private double longitude;
    private View rootView;
    private boolean firstLocate = true;// 控制首次定位
    /**
     * Cleared whenever the page is hidden. setUserVisibleHint uses a null value here as the sign
     * that a load is needed.
     */
    private MapListBean mapListBean;
    /**
     * Starts false, so loads asked for before the pager first shows this page are skipped.
     */
    private boolean visibleToUser = false;
    /**
     * Turned off by the first ACTION_UP that opens StoreMapActivity and turned back on in
     * onResume, so one tap gives one launch.
     */
    private boolean canOpenMap = true;

    /**
     * An EventBus message of type 140 asks for a reload. It still does nothing while the page is
     * hidden or has no view.
     */
    @Subscribe
    public void onEventMessage(EventMessage eventBusType) {
        if (eventBusType.getType() == 140){
            loadData(10108);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Assigned before loadData because loadData treats a null rootView as "not inflated" and
        // returns.
        rootView = inflater.inflate(R.layout.store_address_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        GrowingioTracker.setFragmentCityVariables(this,"地图轮播");
        EventBus.getDefault().register(this);//订阅广播
        initMap();
        // Only sends a request if the page was already marked visible before the view was created.
        loadData(10108);
        return rootView;
    }

    /**
     * Clicks on tv_name reach this method but match no case.
     */
    @OnClick({R.id.tv_name, R.id.tv_all, R.id.linear_map_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_map_view:
                // A null reply or a reply without data means there is no id to open, so the tap
                // does nothing.
                if (mapListBean == null || mapListBean.getData() == null) {
                    break;
                }
                Intent intent1 = new Intent(getContext(),ContrucDetailsActivity.class);
                intent1.putExtra("id",mapListBean.getData().getId());
                intent1.putExtra("urlNameVar",StoreAddressFragment1.class.getSimpleName());
                intent1.putExtra("pageNameVar","首页");
                startActivity(intent1);
                GrowingioTracker.trackTrafficColumns("在施工地","首页","施工地详情",0);
                break;
            case R.id.tv_all:
                // Opens StoreMapActivity with type 2 and the last parsed coordinates.
                Intent intent = new Intent(getActivity(), StoreMapActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
                startActivity(intent);
                GrowingioTracker.trackTrafficColumns("在施工地","首页","查看全部",0);
                break;
        }
    }

    //地图初始化
    private void initMap() {
        mapView.showScaleControl(false);//比例尺
        mapView.showZoomControls(false);

        baiduMap = mapView.getMap();

        //禁止地图相关交互：手势、按钮滑动
        //禁止地图相关交互：手势、按钮滑动，false禁止true开启
        UiSettings uiSettings = baiduMap.getUiSettings();
        // Turning every gesture off keeps the embedded map fixed; taps are caught by the listener
        // set on the map's first child.
        uiSettings.setAllGesturesEnabled(false);

        // Starts at zoom 12 until the first fix or reply moves the camera.
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.zoomTo(12);
        baiduMap.setMapStatus(mMapStatusUpdate);

        //定位图层显示
        baiduMap.setMyLocationEnabled(true);

        try {
            //定位初始化
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开GPS
        option.setCoorType("bd09ll");//设置坐标类型
        // One fix per 1000 ms, in bd09ll coordinates, with address and location description
        // requested.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        ConstructionLocationListener constructionLocationListener = new ConstructionLocationListener();
        if (locationClient != null) {
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(constructionLocationListener);
            //启动定位
            locationClient.start();
        }

        // ACTION_DOWN and ACTION_MOVE stop the ViewPager from intercepting, so the page does not
        // swipe while the finger is on the map. ACTION_UP gives interception back and, if
        // canOpenMap allows it, starts StoreMapActivity with type 2. Returning false lets the map
        // view still get the event.
        mapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (canOpenMap){
                        canOpenMap = false;
                        Intent intent = new Intent(getActivity(),StoreMapActivity.class);
                        intent.putExtra("type",2);
                        intent.putExtra("lat",latitude);
                        intent.putExtra("lng",longitude);
                        startActivity(intent);
                        GrowingioTracker.trackTrafficColumns("在施工地","首页","门店地图",0);
                    }
                    MainActivity.viewPager.requestDisallowInterceptTouchEvent(false);
                } else {
                    MainActivity.viewPager.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

    }

    /**
     * Receives the getMapList reply on the Looper of the thread that built the fragment. The
     * loading dialog closes for any message, and the rest runs only for what 10108.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            DialogUtils.dismissLoading();
            if (msg.what == 10108) {
                mapListBean = (MapListBean) msg.obj;
                // Returns before touching views when the reply has no data or the views have been
                // unbound. mapListBean has already been replaced by then, even in this case.
                if (mapListBean.getData() == null || tvName == null) {
                    return false;
                }
                tvName.setText(mapListBean.getData().getName());
                // The address is the three names joined with nothing between them; for example "A"
                // + "B" + "C" shows "ABC".
                tvDizhi.setText(mapListBean.getData().getProvincename() + mapListBean.getData().getCityname() + mapListBean.getData().getAreaname());

                // Throws NumberFormatException if the reply's lat or lng text is not a number.
                latitude = Double.parseDouble(mapListBean.getData().getLat());
                longitude = Double.parseDouble(mapListBean.getData().getLng());

                List<LatLng> pts = new ArrayList<LatLng>();
                LatLng JSYDZ = new LatLng(latitude, longitude);
                pts.add(JSYDZ);

                // With only one point included, the bounds shrink to it, and the animation centres
                // the map on that entry.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng p : pts) {
                    builder.include(p);
                }
                LatLngBounds bounds = builder.build();
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(builder.build());
                MapStatusUpdateFactory.newLatLngBounds(bounds, mapView.getWidth(), mapView.getHeight());
                BitmapDescriptor JSY = BitmapDescriptorFactory.fromResource(R.drawable.map_marke);
                baiduMap.animateMapStatus(u);
                OverlayOptions option = new MarkerOptions().position(JSYDZ).icon(JSY);
                baiduMap.addOverlay(option);

            }
            return false;
        }
    });

    /**
     * Only the first fix moves the camera. Every fix refreshes the location dot in NORMAL mode.
     */
    public class ConstructionLocationListener extends BDAbstractLocationListener {
        @Override
        @Instrumented
        public void onReceiveLocation(BDLocation bdLocation) {
            // Called before the null check, so the VdsAgent call also receives null fixes.
            VdsAgent.onReceiveLocation(this, bdLocation);
            if (bdLocation == null || mapView == null) {
                return;
            }
            LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            //定位成功以后调整地图试图到定位点
            if (firstLocate) {
                // Only the first fix centres the camera. After this flag flips, a reply that
                // arrives later can move the camera to the entry without being undone each second.
                firstLocate = !firstLocate;
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                baiduMap.animateMapStatus(msu);
            }
            //实时更新位置
            MyLocationData myLocationData = new MyLocationData.Builder().accuracy(bdLocation.getRadius()).direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
            baiduMap.setMyLocationData(myLocationData);
            //设置地图图标
            locationMode = MyLocationConfiguration.LocationMode.NORMAL;
            // NORMAL mode with direction on and a null marker, so the SDK draws its default
            // location icon.
            MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(locationMode, true, null);
            baiduMap.setMyLocationConfiguration(myLocationConfiguration);
        }
    }

    /**
     * Called after onDestroyView has already stopped location and destroyed the map, so here both
     * calls repeat on objects that are already shut down.
     */
    @Override
    public void onDestroy() {
        //停止定位
        if (locationClient != null) {
            // Location stops here; fixes after the view is gone are dropped by the mapView check.
            locationClient.stop();
        }
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //停止定位
        if (locationClient != null) {
            locationClient.stop();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Unbinding nulls the bound views, which the tvName check in handler relies on for replies
        // that arrive late.
        unbinder.unbind();
        // Matches the register call in onCreateView, keeping exactly one subscription per view.
        EventBus.getDefault().unregister(this);//解绑订阅
    }

    @Override
    public void onPause() {
        if (mapView != null)
            mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Lets the map tap launch StoreMapActivity again once the user comes back to this page.
        canOpenMap = true;
        if (mapView != null)
            mapView.onResume();
        super.onResume();
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        mapView.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * Showing the page loads only when no reply is held. Hiding clears the reply, so the next time
     * the page is shown it loads again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser){
            if (mapListBean==null)loadData(10108);
        }else {
            mapListBean = null;
        }
    }

    //加载数据
    public void loadData(int what) {
        if (!visibleToUser || rootView == null) {
            return;
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                String city = PrefsUtils.getInstance(getActivity()).getString("CITY");
                ApiClient.getMapList(handler, what, "全国".equals(city) ? "北京" : city, 3);
            }
        };
        //设置延迟1秒执行
        Timer timer = new Timer();
        timer.schedule(task, 1000);
    }
}
