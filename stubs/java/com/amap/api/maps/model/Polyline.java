// Stand-in for the AMap SDK's Polyline: a line on an AMap, which the engine-less map does not draw.
package com.amap.api.maps.model;

/**
 * 地图上的折线。
 */
public class Polyline {

    /** 由 AMap 创建 */
    public Polyline() {
    }
}
