package app.media.transcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.config.AppDirectories;
import d.j.e.g.crypto.CryptoUtil;

/**
 * Stand-in for the media transcoder (a native video/image transcoding library that can't be had
 * here). Images are really scaled and re-encoded as JPEG with Android's Bitmap; a video is copied
 * unchanged to the output path, since no video encoder runs on this host.
 */
public class MediaTranscoder {

    /** Longest side an image keeps after compressing. */
    private static final int MAX_SIDE = 1920;

    private static final MediaTranscoder INSTANCE = new MediaTranscoder();

    public static MediaTranscoder getInstance() {
        return INSTANCE;
    }

    /** Writes the video to outputPath and returns that path. */
    public String transcodeDefault(String inputPath, String outputPath) throws IOException {
        try (InputStream in = new FileInputStream(inputPath); OutputStream out = new FileOutputStream(outputPath)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return outputPath;
    }

    /** Scales the image to at most MAX_SIDE and writes it as JPEG to outputPath; returns the path written. */
    public String compressImage(String inputPath, String outputPath) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(inputPath, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(inputPath, opts);
        if (bitmap == null) {
            return inputPath;
        }
        try (OutputStream out = new FileOutputStream(outputPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            bitmap.recycle();
        }
        return outputPath;
    }

    /** Compresses the file into the media cache (named by the MD5 of its path) and returns the new path. */
    public String downscaleToCache(String inputPath) throws IOException {
        File out = new File(AppDirectories.getInstance().mediaCacheDir, CryptoUtil.md5(inputPath) + ".jpg");
        return compressImage(inputPath, out.getAbsolutePath());
    }
}
