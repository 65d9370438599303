// Stand-in for the AMap SDK's CameraUpdateFactory: makes centre and zoom changes.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * 创建镜头变化。
 */
public class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate();
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate();
    }
}
