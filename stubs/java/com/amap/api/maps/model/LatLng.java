// Stand-in for the AMap SDK's LatLng: a latitude/longitude pair in degrees.
package com.amap.api.maps.model;

/**
 * 一个经纬度点。
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this(latitude, longitude, true);
    }

    /**
     * @param isCheck 为 true 时把纬度限制在 [-90, 90]，经度折算到 [-180, 180)
     */
    public LatLng(double latitude, double longitude, boolean isCheck) {
        if (isCheck) {
            latitude = Math.max(-90, Math.min(90, latitude));
            longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
