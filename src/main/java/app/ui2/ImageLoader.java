package app.ui2;

import android.widget.ImageView;

import com.calderio.mother.manager.R;
import com.yanzhenjie.album.AlbumFile;

import d.e.a.f_2;
import d.e.a.j_2;
import d.n.a.d_2;

public class ImageLoader implements d_2 {

    @Override
    public void a(ImageView imageView, AlbumFile albumFile) {
        // Album files load through their path, sharing the same code.
        a(imageView, albumFile.getPath());
    }

    @Override
    public void a(ImageView imageView, String path) {
        f_2 builder = j_2
                .c(imageView.getContext())
                .a(path);
        // Both calls use the same failure drawable.
        builder.b_5(R.drawable.default_failed_image);
        builder.a_9(R.drawable.default_failed_image);
        builder.a(imageView);
    }
}
