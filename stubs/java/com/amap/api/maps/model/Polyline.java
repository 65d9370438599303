// Stand-in for the AMap SDK's Polyline: a line kept on an AMap.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上的折线。
 */
public class Polyline {
    final List<LatLng> points;
    final float width;
    final boolean dottedLine;
    final int color;

    /** 由 AMap 创建 */
    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.dottedLine = options.dottedLine;
        this.color = options.color;
    }
}
