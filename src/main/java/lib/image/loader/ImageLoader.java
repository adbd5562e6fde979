package lib.image.loader;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Entry point for loading one image into a view: {@code ImageLoader.with(context).load(url)}.
 */
public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /** The request for the URL, file path or resource the model names. */
    public ImageRequestBuilder load(Object model) {
        return new ImageRequestBuilder(Glide.with(context).load(model));
    }
}
