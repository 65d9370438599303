// Stand-in for the AMap SDK's CameraUpdate: a change of the map's centre and/or zoom, which the engine-less AMap does not keep.
package com.amap.api.maps;

/**
 * 镜头的一次变化。
 */
public class CameraUpdate {

    CameraUpdate() {
    }
}
