// Stand-in for the Baidu map SDK's OverlayOptions: the description of something to put on the map.
package com.baidu.mapapi.map;

/**
 * 覆盖物选项的基类；BaiduMap.addOverlay 用它生成覆盖物。
 */
public abstract class OverlayOptions {

    abstract Overlay newOverlay();
}
