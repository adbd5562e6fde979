package lib.image.loader;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;

/**
 * One image request: its placeholder, error picture and crop, then the view it goes into.
 */
public class ImageRequestBuilder {

    private DrawableRequestBuilder<?> request;

    ImageRequestBuilder(DrawableRequestBuilder<?> request) {
        this.request = request;
    }

    /** Shown while the image loads. */
    public ImageRequestBuilder placeholder(@DrawableRes int resId) {
        request = request.placeholder(resId);
        return this;
    }

    /** Shown when loading fails. */
    public ImageRequestBuilder error(@DrawableRes int resId) {
        request = request.error(resId);
        return this;
    }

    public ImageRequestBuilder centerCrop() {
        request = request.centerCrop();
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
