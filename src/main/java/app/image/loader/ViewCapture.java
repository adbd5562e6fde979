/*
 * Renders a View into a PNG file and reports the path, or null, to a callback on the main thread.
 * saveWithParent takes a detached view and places it in a temporary FrameLayout. The layout is
 * sized to screen width with unbounded height, and the view's measured size is read there. Drawing
 * and writing are handed to ThreadUtil.execute, after which the view is removed again.
 * saveDrawingCache instead copies the view's drawing cache and writes it on the calling thread.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.io.IoUtils;
import app.util.ScreenUtil;
import app.util.ThreadUtil;

import com.yanzhenjie.album.util.AlbumUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 由View生成图片对象，释放View
 */
public class ViewCapture {

    public View view;
    public SaveCallback callback;
    /**
     * Shared by all instances to deliver results on the main looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param view     有效的View
     * @param callback `Callback` when done.
     */
    public ViewCapture(View view, SaveCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    /**
     * true reuses the view's current drawn state; false needs a view with no parent and lays it
     * out from scratch.
     */
    public void saveView(boolean useCache, String filePath) {
        if (useCache) {
            saveDrawingCache(filePath);
        } else {
            saveWithParent(filePath);
        }
    }

    public final void saveWithParent(final String filePath) {
        // Adding a view that already has a parent to another ViewGroup would fail, so this is
        // checked before anything is built.
        if (view.getParent() != null) {
            throw new IllegalStateException("The view cannot have a parent.");
        }
        final FrameLayout out = new FrameLayout(view.getContext());

        // Put `view` into the container, keeping its own `LayoutParams` when present
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // With FrameLayout params, the view's own params object is reused, and its gravity is
        // changed to centre horizontally.
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
            out.addView(view, lp);
        } else if (lp != null) {
            // This copy constructor takes only width and height, which is why margins are copied
            // separately below.
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(lp);
            flp.gravity = Gravity.CENTER_HORIZONTAL;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                flp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
            }
            out.addView(view, flp);
        } else {
            final FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            flp.gravity = Gravity.CENTER_HORIZONTAL;
            out.addView(view, flp);
        }
        // Measures the container at screen width, so a MATCH_PARENT view takes the full screen
        // width.
        measureAndLayout(out);

        // 测量结果
        final int measuredWidth = view.getMeasuredWidth();
        // Read before handing off, so the task draws at the size just measured.
        final int measuredHeight = view.getMeasuredHeight();
        // Bitmap.createBitmap throws IllegalArgumentException if the measured width or height is
        // 0, so the view must measure to a non-empty size.
        ThreadUtil.execute(() -> {
            // Draw to bitmap
            Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);

            // Write PNG to file
            String saved = writePng(filePath, bitmap);

            bitmap.recycle();
            // Detaches the view again, so it has no parent and can be captured or added elsewhere.
            out.removeView(view);

            // Callback
            mainHandler.post(() -> callback.onSaved(saved));
        });
    }

    public final void saveDrawingCache(String filePath) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        // Access the drawing cache bitmap
        Bitmap bitmap = view.getDrawingCache();
        // No cache bitmap is built for a view with no size, for example; the callback then gets
        // null.
        if (bitmap == null) {
            view.setDrawingCacheEnabled(false);
            mainHandler.post(() -> callback.onSaved(null));
            return;
        }
        // Copied first because disabling the drawing cache destroys the cache bitmap.
        Bitmap out = Bitmap.createBitmap(bitmap);
        view.setDrawingCacheEnabled(false);
        String pngPath = writePng(filePath, out);
        mainHandler.post(() -> callback.onSaved(pngPath));
    }

    /**
     * Layout the view to determine `width` and `height`.
     */
    @MainThread
    public static void measureAndLayout(View view) {
        // Measuring spec
        view.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtil.screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Places the view at the origin with its measured size, which is the size the capture
        // uses.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.invalidate();
    }

    /**
     * Write the bitmap to a PNG file and return its path.
     */
    @WorkerThread
    public static String writePng(String fileName, Bitmap bitmap) {
        File file = new File(fileName);
        // Builds a path from AlbumUtils.randomJPGPath and swaps its extension, so a path ending in
        // "x.jpg" becomes "x.png"; every ".jpg" in the path is replaced.
        String filePath = AlbumUtils.randomJPGPath(file);
        filePath = filePath.replace(".jpg", ".png");

        // Writing Bitmap to the File, PNG format：no effect to `quality`.
        IoUtils.deleteIfExists(filePath);
        // The file can't be opened if, for example, its directory is missing; the method then
        // returns null, which reaches the callback.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
        } catch (FileNotFoundException e) {
            return null;
        }
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        IoUtils.close(out);
        return filePath;
    }

    public interface SaveCallback {
        void onSaved(String file);
    }

}
