// Stand-in for the Baidu location SDK's LocationClientOption: the settings a LocationClient is started with.
package com.baidu.location;

/**
 * 定位参数。
 */
public class LocationClientOption {

    public void setOpenGps(boolean openGps) {
    }

    /** 坐标类型，如 bd09ll */
    public void setCoorType(String coorType) {
    }

    /** 连续定位间隔，毫秒 */
    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
    }
}
