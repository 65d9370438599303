// Stand-in for the AMap SDK's Marker: a marker on an AMap, which the engine-less map does not draw.
package com.amap.api.maps.model;

/**
 * 地图上的标注。
 */
public class Marker {

    /** 由 AMap 创建 */
    public Marker() {
    }

    /** 从地图上移除 */
    public void remove() {
    }
}
