/*
 * Hosts an AMap map view and forwards the activity lifecycle to it. onCreate inflates the layout,
 * hands the saved state to the map view, then on first setup takes the AMap from it. It turns on
 * zoom controls, the scale bar and the my-location layer. Each later lifecycle method calls the
 * superclass first and then the matching MapView method.
 */
package com.lannevan.dyspd.app.map;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.base.BaseActivity;

public class MapsActivity extends BaseActivity{

    MapView mapView = null;
    AMap aMap;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aaaaa);

        mapView = (MapView)findViewById(R.id.amap);

        // The map view is created here, before getMap below, so the AMap it returns belongs to
        // this view and its saved state.
        mapView.onCreate(savedInstanceState);// 此方法必须重写

        // A fresh activity instance starts with aMap null, so the UI settings below are applied
        // once per onCreate.
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            aMap.setLocationSource(new LocationSource() {
                @Override
                public void activate(OnLocationChangedListener onLocationChangedListener) {
                }

                @Override
                public void deactivate() {
                }
            });
            mUiSettings.setZoomControlsEnabled(true);

            //设置logo的位置
            mUiSettings.setLogoPosition(0);
            // 设置比例尺
            mUiSettings.setScaleControlsEnabled(true);
            // 显示定位图层
            aMap.setMyLocationEnabled(true);
        }

    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view writes its own state into the same bundle that a later onCreate passes back
        // to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
    
}
