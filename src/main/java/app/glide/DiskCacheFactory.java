/*
 * Supplies Glide's disk cache as an LRU cache in the app's image cache folder, limited to
 * 524288000 bytes, which is 500 × 1024 × 1024.
 */
package app.glide;

import app.config.AppDirectories;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public class DiskCacheFactory implements DiskCache.Factory {
    // 500 MB
    private static final int APP_IMAGE_CACHE_SIZE = 524288000;

    @Override
    public DiskCache build() {
        // Calling getInstance also recreates the cache folders if they are missing before the
        // cache opens them.
        return DiskLruCacheWrapper.get(new File(AppDirectories.getInstance().imageCacheDir), APP_IMAGE_CACHE_SIZE);
    }
}
