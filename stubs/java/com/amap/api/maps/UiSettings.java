// Stand-in for the AMap SDK's UiSettings: which map controls are shown.
package com.amap.api.maps;

/**
 * 地图控件开关。
 */
public class UiSettings {
    boolean zoomControlsEnabled = true;
    boolean scaleControlsEnabled;
    int logoPosition;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }
}
