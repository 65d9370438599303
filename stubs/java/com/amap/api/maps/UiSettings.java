// Stand-in for the AMap SDK's UiSettings: which map controls are shown; the engine-less map shows none.
package com.amap.api.maps;

/**
 * 地图控件开关。
 */
public class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setLogoPosition(int position) {
    }
}
