/*
 * Glide module that sets the disk cache and bitmap format options and sends GlideUrl image loads
 * through an OkHttp-based loader factory.
 */
package com.synovia.base.task.glide;

import android.content.Context;

import d.j.log.Logger2;
import app.glide.DiskCacheFactory;
import app.glide.OkHttpLoaderFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * Glide config.
 * <p>
 * About custom config, see {@link GlideModule} document.
 * </p>
 */
public class DefineGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Logger2.logDebug("Glide, initialize params.");
        builder.setDiskCache(new DiskCacheFactory());
        // RGB_565 uses 2 bytes per pixel instead of the 4 used by ARGB_8888 but has no alpha
        // channel. For example, a 1000×1000 bitmap takes about 2 MB instead of 4 MB.
        builder.setDecodeFormat(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        Logger2.logDebug("Glide, register components.");
        // Loads of GlideUrl to InputStream go through OkHttpLoaderFactory.
        registry.register(GlideUrl.class, InputStream.class, new OkHttpLoaderFactory());
    }
}
