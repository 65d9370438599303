// Stand-in for the Baidu map SDK's MyLocationConfiguration: how the map shows and follows the location dot; the engine-less BaiduMap shows no dot.
package com.baidu.mapapi.map;

/**
 * 定位图层的显示方式。
 */
public class MyLocationConfiguration {

    /** 定位图层模式：FOLLOWING 表示地图跟随定位点 */
    public enum LocationMode {
        FOLLOWING
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
