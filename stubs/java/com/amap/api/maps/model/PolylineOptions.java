// Stand-in for the AMap SDK's PolylineOptions: points, width, colour and style of a line to add.
package com.amap.api.maps.model;

/**
 * 折线选项。
 */
public class PolylineOptions {

    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }
}
