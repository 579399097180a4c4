// Stand-in for the Baidu map SDK (com.baidu.mapapi, a map renderer with native code and a key check):
// a map that draws nothing: it keeps the camera centre (starting on central Beijing, like the SDK) and
// reports each camera move to the status listener at once (start, change, finish).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119));
    private OnMapStatusChangeListener statusListener;

    BaiduMap() {
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        MapStatus old = status;
        status = new MapStatus(update.target == null ? old.target : update.target);
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(old);
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    /** Nothing is drawn, so no marker can be tapped. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void showInfoWindow(InfoWindow infoWindow) {
    }

    public void clear() {
    }

    public Overlay addOverlay(OverlayOptions options) {
        return options.newOverlay();
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }
}
