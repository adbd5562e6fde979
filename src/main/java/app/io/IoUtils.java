package app.io;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * Streams closed without fuss, files deleted, folders emptied.
 */
public class IoUtils {

    /** Closes the stream; null and a failing close are ignored. */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing more can be done with it
            }
        }
    }

    /** Deletes the file or empty folder at the path when there is one. */
    public static boolean deleteIfExists(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /** Deletes everything inside the folder and keeps the folder itself. */
    public static void clearDirectory(String path) {
        File[] children = new File(path).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child.getAbsolutePath());
            }
            child.delete();
        }
    }
}
