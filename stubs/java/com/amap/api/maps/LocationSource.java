// Stand-in for the AMap SDK's LocationSource: the app's provider of the device position for the map.
package com.amap.api.maps;

import android.location.Location;

/**
 * 定位源。地图显示定位图层时调用 activate，关闭时调用 deactivate。
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    /** 定位源把新位置交给地图 */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
