// Stand-in for AMap 2D map's AMap.
package com.amap.api.maps2d;

import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps2d.model.LatLng;

/**
 * Stand-in for AMap 2D map's AMap (maps are an outside service; no tiles can be had here): the
 * camera (centre and zoom) of a plain drawn map, its controls, projection and touch listener.
 */
public final class AMap {

    private final UiSettings uiSettings = new UiSettings();
    private LatLng cameraTarget = new LatLng(39.90923, 116.397428);
    private float cameraZoom = 10f;
    private OnMapTouchListener touchListener;
    private View view;

    AMap() {
    }

    void attach(View view) {
        this.view = view;
    }

    int getViewWidth() {
        return view == null ? 0 : view.getWidth();
    }

    int getViewHeight() {
        return view == null ? 0 : view.getHeight();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    OnMapTouchListener getOnMapTouchListener() {
        return touchListener;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            cameraZoom = Math.max(3f, Math.min(19f, update.zoom));
        }
        if (view != null) {
            view.invalidate();
        }
    }

    /** Moves the camera at once (the stand-in does not animate). */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
