// Stand-in for AMap's screen/map projection (com.amap.api.maps2d.Projection): there are no map
// tiles here, so every screen point maps to the camera's current target (the point the map shows
// in its middle, under the app's location pin).
package com.amap.api.maps2d;

import android.graphics.Point;

import com.amap.api.maps2d.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        return map.getCameraTarget();
    }
}
