// Stand-in for AMap 2D map's LatLng.
package com.amap.api.maps2d.model;

/** Stand-in for AMap 2D map's LatLng (maps are an outside service): a latitude and longitude. */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-85d, Math.min(85d, latitude));
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
