// Stand-in for AMap 2D map's MapView.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps2d.model.LatLng;

/**
 * Stand-in for AMap 2D map's MapView: a plain grid in place of map tiles, with the centre's
 * coordinates; a drag pans the camera, and every touch goes to the map's touch listener.
 */
public class MapView extends View {

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, new AMap());
    }

    MapView(Context context, AttributeSet attrs, AMap map) {
        super(context, attrs);
        this.map = map;
        map.attach(this);
        setBackgroundColor(Color.rgb(242, 239, 233));
    }

    public AMap getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.rgb(220, 215, 205));
        float step = getResources().getDisplayMetrics().density * 48;
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        LatLng c = map.getCameraTarget();
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(getResources().getDisplayMetrics().density * 10);
        canvas.drawText(String.format(java.util.Locale.US, "%.5f, %.5f", c.latitude, c.longitude), step / 4, getHeight() - step / 4, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any move only pans the camera after the first pointer; there is no pinch or double-tap
        // zoom, which AMap's view has.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            Point centre = new Point((int) (getWidth() / 2f - (event.getX() - lastX)), (int) (getHeight() / 2f - (event.getY() - lastY)));
            map.moveCamera(CameraUpdateFactory.newLatLng(map.getProjection().fromScreenLocation(centre)));
        }
        lastX = event.getX();
        lastY = event.getY();
        if (map.getOnMapTouchListener() != null) {
            map.getOnMapTouchListener().onTouch(event);
        }
        return true;
    }
}
