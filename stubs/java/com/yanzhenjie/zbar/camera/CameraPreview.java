// Stand-in for zbar's camera preview (com.yanzhenjie.zbar.camera.CameraPreview, zbar camera
// 1.0.0): zbar decodes with native code that a JVM host can't load, and there is no camera. This
// stand-in camera "sees" the codes put in front of it with showCode: while started, each is handed
// to the scan callback on the main thread, one per start (a scan stops the preview, as the screens
// do, and they start it again to scan the next).
package com.yanzhenjie.zbar.camera;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayDeque;
import java.util.Deque;

public class CameraPreview extends FrameLayout {
    private static final Deque<String> CODES = new ArrayDeque<>();
    private static CameraPreview started;
    private static boolean cameraAvailable = true;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScanCallback callback;
    private boolean running;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    /** Puts a code in front of the stand-in camera. */
    public static synchronized void showCode(String code) {
        CODES.add(code);
        if (started != null) started.deliverNext();
    }

    /** Whether the stand-in camera can be opened (false: start() fails, as with no permission). */
    public static synchronized void setCameraAvailable(boolean available) {
        cameraAvailable = available;
    }

    public void setScanCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public boolean start() {
        synchronized (CameraPreview.class) {
            if (!cameraAvailable) return false;
            running = true;
            started = this;
            deliverNext();
        }
        return true;
    }

    public void stop() {
        synchronized (CameraPreview.class) {
            running = false;
            if (started == this) started = null;
        }
    }

    private void deliverNext() {
        if (!running || CODES.isEmpty()) return;
        final String code = CODES.poll();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onScanResult(code);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
