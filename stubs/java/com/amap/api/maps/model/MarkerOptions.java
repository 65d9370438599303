// Stand-in for the AMap SDK's MarkerOptions: position and title of a marker to add.
package com.amap.api.maps.model;

/**
 * 标注选项。
 */
public class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
