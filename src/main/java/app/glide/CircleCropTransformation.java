/*
 * A Glide bitmap transformation that cuts the largest centred square out of the source and paints
 * it as an anti-aliased circle. It can also draw a ring on top when borderPaint is set. The
 * requested output size is ignored: the result is always min(width, height) on each side. The
 * target bitmap is taken from Glide's pool when one is free, and it is handed back wrapped so the
 * pool can reclaim it.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class CircleCropTransformation implements Transformation<Bitmap> {

    public BitmapPool bitmapPool;

    /**
     * Optional ring drawn over the edge of the circle. When it is null no border is drawn. Both it
     * and borderWidth are set by callers through the public fields.
     */
    public Paint borderPaint;
    public float borderWidth;

    public CircleCropTransformation(Context context) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int size = Math.min(source.getWidth(), source.getHeight());

        // Offsets that centre the square. For a 300x200 source, size is 200, width is 50 and
        // height is 0, so the shader is shifted 50 px left.
        int width = (source.getWidth() - size) / 2;
        int height = (source.getHeight() - size) / 2;

        Bitmap bitmap = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (width != 0 || height != 0) {
            // Center the square crop on the source bitmap
            Matrix matrix = new Matrix();
            matrix.setTranslate(-width, -height);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        if(borderPaint != null) {
            // The stroke is centred on the path, so shrinking the radius by half the border width
            // keeps the whole ring inside the square bitmap.
            canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);
        }
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public String getId() {
        // The border's colour, style and widths are part of the id, so Glide caches differently
        // bordered results as separate entries.
        return CircleCropTransformation.class.getName() + (borderPaint == null ? ""
                : "(border=" + borderPaint.getColor() + "," + borderPaint.getStyle() + ","
                + borderPaint.getStrokeWidth() + "," + borderWidth + ")");
    }
}
