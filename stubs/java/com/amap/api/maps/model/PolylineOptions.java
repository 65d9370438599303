// Stand-in for the AMap SDK's PolylineOptions: points, width, colour and style of a line to add.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线选项。
 */
public class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10;
    boolean dottedLine;
    int color = 0xFF000000;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }
}
