// Stand-in for the AMap SDK's MarkerOptions: position and title of a marker to add.
package com.amap.api.maps.model;

/**
 * 标注选项。
 */
public class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }
}
