// Stand-in for AMap's 2D map (com.amap.api.maps2d.AMap): AMap's map service can't be reached here.
// It keeps the camera (target and zoom) that moveCamera/animateCamera set and passes touches on the
// map view to the touch listener; nothing is drawn.
package com.amap.api.maps2d;

import android.view.MotionEvent;

import com.amap.api.maps2d.model.LatLng;

public class AMap {
    /** Where a fresh map looks before any camera move (Beijing, as AMap does). */
    public static final LatLng DEFAULT_TARGET = new LatLng(39.908692, 116.397477);

    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private OnMapTouchListener touchListener;
    private LatLng target = DEFAULT_TARGET;
    private float zoom = 10;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.touchListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public LatLng getCameraTarget() {
        return target;
    }

    public float getCameraZoom() {
        return zoom;
    }

    /** Called by the map view for each touch on it. */
    void dispatchTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
