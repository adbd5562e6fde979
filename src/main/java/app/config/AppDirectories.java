/*
 * Works out the app's storage folders once and creates them on request. The constructor asks
 * AppPreferences for the HTTP environment and uses it to pick a per-environment folder under the
 * storage root. It creates that folder and a store subfolder, then takes a file lock there. It
 * builds every path string from that subfolder, and getInstance recreates the folders on each
 * call. AppPreferences must be usable before the first getInstance call. When external storage is
 * not mounted, init must already have set appContext so getStorageRoot can fall back to the app
 * cache directory.
 */
package app.config;

import android.content.Context;
import android.os.Environment;

import d.j.log.Logger2;
import app.util.FileExtensions;

import java.io.File;
import java.io.FileOutputStream;

public final class AppDirectories {
    public static AppDirectories instance;

    public final String downloadDir;
    public final String imagesDir;
    public final String cacheDir;
    public final String imageCacheDir;
    public final String webCacheDir;
    public final String httpCacheDir;
    public final String mediaCacheDir;
    public final String breakPointDir;

    public static Context appContext;

    /**
     * Kept in a static field so the stream, and with it the file lock taken in the constructor,
     * stays open for as long as the class is loaded.
     */
    private static FileOutputStream lockStream;

    /**
     * Only the first call stores the context; later calls keep the first one and log a warning
     * instead of replacing it.
     */
    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        } else {
            Logger2.logWarningThrowable(new IllegalStateException("Repeated initialization."));
        }
    }

    /**
     * Uses double-checked creation on the AppPreferences class monitor, shared with
     * AppPreferences.getInstance, so the constructor runs once even with concurrent callers.
     */
    public static AppDirectories getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppDirectories();
                }
            }
        }

        // Runs on every call, not just the first, so folders deleted while the app runs are
        // created again before a path is handed out.
        instance.createDirectories();
        return instance;
    }

    public AppDirectories() {
        String httpEnvironment = AppPreferences.getInstance().getHttpEnvironment();
        String dataAppDir;
        // Any value other than "release" or "beta", for example "staging", falls to the default
        // folder.
        switch (httpEnvironment) {
            case "release":
                dataAppDir = "Acme";
                break;
            case "beta":
                dataAppDir = "AcmeBeta";
                break;
            default:
                dataAppDir = "AcmeDev";
                break;
        }

        File appDir = new File(getStorageRoot(), dataAppDir);
        FileExtensions.mkdirs(appDir);
        File maShopDir = new File(appDir, "AcmeStore");
        FileExtensions.mkdirs(maShopDir);
        File lockFile = new File(maShopDir, ".lock");
        FileExtensions.createFile(lockFile);

        // Hold a lock on the app directory for the lifetime of the process
        try {
            lockStream = new FileOutputStream(lockFile);
            // Any failure to open or lock the file is swallowed, so construction goes on and the
            // paths are still set, just without the lock.
            lockStream.getChannel().lock();
        } catch (Exception e) {
            //ignore
        }

        String rootDir = maShopDir.getAbsolutePath();
        downloadDir = rootDir + File.separator + "Download";
        imagesDir = rootDir + File.separator + "Images";
        cacheDir = rootDir + File.separator + "Cache";
        imageCacheDir = cacheDir + File.separator + "Images";
        webCacheDir = cacheDir + File.separator + "Web";
        httpCacheDir = cacheDir + File.separator + "Http";
        mediaCacheDir = cacheDir + File.separator + "Media";
        breakPointDir = cacheDir + File.separator + "BreakPoint";
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    public static File getStorageRoot() {
        if (isExternalStorageMounted()) {
            return Environment.getExternalStorageDirectory();
        } else {
            return appContext.getCacheDir();
        }
    }

    public final void createDirectories() {
        FileExtensions.mkdirs(downloadDir);
        FileExtensions.mkdirs(imagesDir);
        FileExtensions.mkdirs(cacheDir);
        FileExtensions.mkdirs(imageCacheDir);
        FileExtensions.mkdirs(webCacheDir);
        FileExtensions.mkdirs(httpCacheDir);
        FileExtensions.mkdirs(mediaCacheDir);
        FileExtensions.mkdirs(breakPointDir);
        // The .nomedia markers tell Android's media scanner to skip the image and media caches, so
        // cached files do not show up in galleries.
        FileExtensions.createFile(imageCacheDir + File.separator + ".nomedia");
        FileExtensions.createFile(mediaCacheDir + File.separator + ".nomedia");
    }

}
