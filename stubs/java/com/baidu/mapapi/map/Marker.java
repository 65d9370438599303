// Stand-in for the Baidu map SDK's Marker: a point on the map with an icon and the extra data it was added with.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图上的标注。
 */
public class Marker extends Overlay {
    final LatLng position;
    final boolean clickable;
    private BitmapDescriptor icon;
    private final Bundle extraInfo;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map);
        this.position = options.position;
        this.clickable = options.clickable;
        this.icon = options.icon;
        this.extraInfo = options.extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
