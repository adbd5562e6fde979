// Stand-in for AMap 2D map's UiSettings.
package com.amap.api.maps2d;

/** Stand-in for AMap 2D map's UiSettings: which controls the map shows. */
public final class UiSettings {

    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
