// Stands in for the Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdateFactory (newLatLngZoom only).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new MapStatusUpdate(latLng, zoom);
    }
}
