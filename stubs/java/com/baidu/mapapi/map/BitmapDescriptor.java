// Stand-in for the Baidu map SDK's BitmapDescriptor: a marker icon; the engine-less BaiduMap draws none, so it holds nothing.
package com.baidu.mapapi.map;

/**
 * 标注图标。
 */
public class BitmapDescriptor {

    BitmapDescriptor() {
    }

    /** 释放图标，之后不应再使用 */
    public void recycle() {
    }
}
