// Stand-in for the Baidu map SDK's BaiduMap: keeps the markers added to the map; there is no map engine, so centre, zoom and location dot are not kept and nothing is drawn.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图控制器：保存加入的覆盖物，把标注点击交给 OnMarkerClickListener。
 * 没有地图引擎，点击标注由 performMarkerClick 发起。
 */
public class BaiduMap {
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener markerClickListener;

    /** 标注点击回调 */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** 地图触摸回调 */
    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    BaiduMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /** 清除全部覆盖物 */
    public void clear() {
        overlays.clear();
    }

    /** 位置在范围内的标注，按加入顺序 */
    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds != null && bounds.contains(((Marker) overlay).position)) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /**
     * 点击一个标注（代替手指点击）：可点击且仍在地图上的标注交给 OnMarkerClickListener。
     *
     * @return 监听器是否消费了点击
     */
    public boolean performMarkerClick(Marker marker) {
        if (markerClickListener == null || !marker.clickable || !overlays.contains(marker)) {
            return false;
        }
        return markerClickListener.onMarkerClick(marker);
    }
}
