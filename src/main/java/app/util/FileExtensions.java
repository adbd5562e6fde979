package app.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

/**
 * File helpers: folders and empty files made on demand, a path's extension and its MIME type.
 */
public class FileExtensions {

    public static boolean mkdirs(String path) {
        return mkdirs(new File(path));
    }

    /** True when the folder exists afterwards. */
    public static boolean mkdirs(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createFile(String path) {
        return createFile(new File(path));
    }

    /** Makes the parent folder and an empty file; true when the file exists afterwards. */
    public static boolean createFile(File file) {
        if (file.isFile()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null) {
            mkdirs(parent);
        }
        try {
            return file.createNewFile() || file.isFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** The text after the last dot of the file name, without the dot; "" when there is none. */
    public static String getExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The MIME type the extension names, e.g. "image/jpeg" or "video/mp4"; "" when unknown. */
    public static String getMimeType(String path) {
        String ext = getExtension(path).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (TextUtils.isEmpty(type)) {
            type = URLConnection.guessContentTypeFromName("f." + ext);
        }
        return type == null ? "" : type;
    }
}
