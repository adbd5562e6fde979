// Stand-in for AMap's map controls settings (com.amap.api.maps2d.UiSettings): kept, nothing drawn.
package com.amap.api.maps2d;

public class UiSettings {
    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
