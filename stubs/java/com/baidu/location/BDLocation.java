// Stand-in for the Baidu location SDK's BDLocation: one position fix.
package com.baidu.location;

/**
 * 一次定位结果。
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;

    /**
     * Package-private in this stub, unlike the Baidu SDK, whose BDLocation has a public
     * constructor and setters.
     */
    BDLocation(double latitude, double longitude, float radius, float direction) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** 精度半径，米 */
    public float getRadius() {
        return radius;
    }

    /** 方向，度 */
    public float getDirection() {
        return direction;
    }
}
