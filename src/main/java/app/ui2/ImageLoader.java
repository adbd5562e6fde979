/*
 * Image loader for the album picker that loads files and paths into an ImageView with Glide,
 * showing the same default image while loading and on failure.
 */
package app.ui2;

import android.widget.ImageView;

import com.calderio.mother.manager.R;
import com.yanzhenjie.album.AlbumFile;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumLoader;

public class ImageLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // Album files are loaded by their path, so both overloads share one request setup.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String path) {
        DrawableRequestBuilder builder = Glide
                .with(imageView.getContext())
                .load(path);
        builder.placeholder(R.drawable.default_failed_image);
        builder.error(R.drawable.default_failed_image);
        builder.into(imageView);
    }
}
