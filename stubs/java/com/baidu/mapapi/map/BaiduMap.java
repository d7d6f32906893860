// Stands in for the Baidu Map SDK's com.baidu.mapapi.map.BaiduMap: holds the "my location" fix and the map centre/zoom that MapView draws.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private final MapView mapView;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    LatLng target;
    float zoom = 12f;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.refresh();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mapView.refresh();
    }

    /**
     * Moves the centre and zoom at once; the stand-in map has no animation.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        target = update.target;
        zoom = update.zoom;
        mapView.refresh();
    }
}
