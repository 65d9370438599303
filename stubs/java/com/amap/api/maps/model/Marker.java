// Stand-in for the AMap SDK's Marker: a marker kept on an AMap until remove().
package com.amap.api.maps.model;

import java.util.List;

/**
 * 地图上的标注。
 */
public class Marker {
    private final List<Object> owner;
    final LatLng position;
    final String title;

    /** 由 AMap 创建；owner 是地图上的覆盖物列表 */
    public Marker(List<Object> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.title = options.title;
    }

    /** 从地图上移除 */
    public void remove() {
        owner.remove(this);
    }
}
