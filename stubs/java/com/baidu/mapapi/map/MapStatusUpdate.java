// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of the map's centre and/or zoom, which the engine-less BaiduMap does not keep.
package com.baidu.mapapi.map;

/**
 * 地图状态的一次变化。
 */
public class MapStatusUpdate {

    MapStatusUpdate() {
    }
}
