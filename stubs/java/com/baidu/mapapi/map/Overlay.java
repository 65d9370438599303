// Stand-in for the Baidu map SDK's Overlay: something put on a BaiduMap.
package com.baidu.mapapi.map;

/**
 * 地图上的覆盖物。
 */
public class Overlay {

    Overlay() {
    }
}
