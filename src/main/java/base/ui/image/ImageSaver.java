package base.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.config.AppDirectories;
import app.util.DateUtils;
import app.util.FileExtensions;
import d.j.log.Logger2;

/**
 * Saves a picture into the app's Images folder (AppDirectories.imagesDir) under a time-stamped
 * name and tells the media scanner, so it shows in the gallery. Runs on the calling thread.
 */
public class ImageSaver {

    private final Context context;

    public ImageSaver(Context context) {
        this.context = context;
    }

    /** Writes the bitmap as JPEG; returns the saved file, or null when writing failed. */
    public File save(Bitmap bitmap) {
        File file = newFile("jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            Logger2.logWarningThrowableWithMessage(e, "ImageSaver");
            return null;
        }
        scan(file);
        return file;
    }

    /** Copies the image file; returns the saved copy, or null when copying failed. */
    public File save(String path) {
        String ext = FileExtensions.getExtension(path);
        File file = newFile(ext.isEmpty() ? "jpg" : ext);
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            Logger2.logWarningThrowableWithMessage(e, "ImageSaver");
            return null;
        }
        scan(file);
        return file;
    }

    private File newFile(String ext) {
        String dir = AppDirectories.getInstance().imagesDir;
        FileExtensions.mkdirs(dir);
        return new File(dir, DateUtils.formatNow("yyyyMMdd_HHmmssSSS") + "." + ext);
    }

    private void scan(File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
