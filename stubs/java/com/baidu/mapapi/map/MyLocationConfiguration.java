// Stand-in for the Baidu map SDK's MyLocationConfiguration: how the map shows and follows the location dot; the engine-less BaiduMap shows no dot.
package com.baidu.mapapi.map;

/**
 * 定位图层的显示方式。
 */
public class MyLocationConfiguration {

    /** 定位图层模式：NORMAL 只更新定位点，地图不跟随 */
    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
