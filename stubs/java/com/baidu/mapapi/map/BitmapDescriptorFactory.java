// Stand-in for the Baidu map SDK's BitmapDescriptorFactory: makes marker icons from drawable resources.
package com.baidu.mapapi.map;

/**
 * 创建标注图标。
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
