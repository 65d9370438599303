// Stand-in for the Baidu location SDK's LocationClientOption: the settings a LocationClient is started with.
package com.baidu.location;

/**
 * 定位参数。
 */
public class LocationClientOption {
    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;
    boolean needLocationDescribe;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** 坐标类型，如 bd09ll */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** 连续定位间隔，毫秒 */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }
}
