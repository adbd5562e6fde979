// Stand-in for AMap 2D map's Projection.
package com.amap.api.maps2d;

import android.graphics.Point;

import com.amap.api.maps2d.model.LatLng;

/**
 * Stand-in for AMap 2D map's Projection: screen points to map positions and back, Web Mercator
 * with 256-pixel tiles around the camera's centre.
 */
public final class Projection {

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    private static double worldSize(float zoom) {
        return 256d * Math.pow(2d, zoom);
    }

    private static double[] toWorld(LatLng p, float zoom) {
        double size = worldSize(zoom);
        double x = (p.longitude + 180d) / 360d * size;
        double sin = Math.sin(Math.toRadians(p.latitude));
        double y = (0.5d - Math.log((1d + sin) / (1d - sin)) / (4d * Math.PI)) * size;
        return new double[]{x, y};
    }

    public LatLng fromScreenLocation(Point point) {
        float zoom = map.getCameraZoom();
        double size = worldSize(zoom);
        double[] center = toWorld(map.getCameraTarget(), zoom);
        double x = center[0] + point.x - map.getViewWidth() / 2d;
        double y = center[1] + point.y - map.getViewHeight() / 2d;
        double lng = x / size * 360d - 180d;
        double n = Math.PI - 2d * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng latLng) {
        float zoom = map.getCameraZoom();
        double[] center = toWorld(map.getCameraTarget(), zoom);
        double[] p = toWorld(latLng, zoom);
        return new Point((int) Math.round(p[0] - center[0] + map.getViewWidth() / 2d),
                (int) Math.round(p[1] - center[1] + map.getViewHeight() / 2d));
    }
}
