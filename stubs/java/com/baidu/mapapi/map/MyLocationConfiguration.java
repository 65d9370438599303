// Stand-in for the Baidu map SDK's MyLocationConfiguration: how the map shows and follows the location dot.
package com.baidu.mapapi.map;

/**
 * 定位图层的显示方式。
 */
public class MyLocationConfiguration {
    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor customMarker;

    /** 定位图层模式：FOLLOWING 表示地图跟随定位点 */
    public enum LocationMode {
        FOLLOWING
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
