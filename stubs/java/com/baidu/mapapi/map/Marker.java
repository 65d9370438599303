// Stand-in for the Baidu map SDK's Marker: a point on the map with the extra data it was added with.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图上的标注。
 */
public class Marker extends Overlay {
    final LatLng position;
    final boolean clickable;
    private final Bundle extraInfo;

    Marker(MarkerOptions options) {
        this.position = options.position;
        this.clickable = options.clickable;
        this.extraInfo = options.extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    /** 换图标；此处不绘制 */
    public void setIcon(BitmapDescriptor icon) {
    }
}
