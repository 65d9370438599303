// Stand-in for the Baidu map SDK's UiSettings: which map gestures are on.
package com.baidu.mapapi.map;

/**
 * 地图手势开关。
 */
public class UiSettings {

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
