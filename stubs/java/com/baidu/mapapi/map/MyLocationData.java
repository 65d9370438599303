// Stand-in for the Baidu map SDK's MyLocationData: the device position for the map's location dot, which the engine-less BaiduMap does not show.
package com.baidu.mapapi.map;

/**
 * 定位点数据。
 */
public class MyLocationData {

    MyLocationData() {
    }

    public static class Builder {

        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder direction(float direction) {
            return this;
        }

        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
