// Stand-in for Umeng share's UMImage.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** Stand-in for Umeng share's UMImage: a shared image from a bitmap, resource, url or file. */
public class UMImage extends BaseMediaObject {

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private Object source;

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, String url) {
        source = url;
        mText = url;
    }

    public UMImage(Context context, File file) {
        source = file;
        mText = file.getPath();
    }

    /** The bitmap, resource id (Integer), url (String) or File the image was made from. */
    public Object getSource() {
        return source;
    }
}
