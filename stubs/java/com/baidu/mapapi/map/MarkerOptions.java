// Stand-in for the Baidu map SDK's MarkerOptions: position, clickability and extra data of a marker to add (icon and animation are not drawn).
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * 标注选项。
 */
public class MarkerOptions extends OverlayOptions {
    LatLng position;
    boolean clickable = true;
    Bundle extraInfo;

    /** 标注出现时的动画 */
    public enum MarkerAnimateType {
        none
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Marker(this);
    }
}
