// Stand-in for the Baidu map SDK's BitmapDescriptor: names the drawable a marker is drawn with.
package com.baidu.mapapi.map;

/**
 * 标注图标：只记住图片资源 id（创建时还没有 Context，不加载图片）。
 */
public class BitmapDescriptor {
    final int resourceId;
    boolean recycled;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** 释放图标，之后不应再使用 */
    public void recycle() {
        recycled = true;
    }
}
