package com.synovia.base.task.glide;

import android.content.Context;

import d.j.log.Logger2;
import app.glide.DiskCacheFactory;
import app.glide.OkHttpLoaderFactory;
import d.e.a.j_2;
import d.e.a.k;
import d.e.a.q.j.d_2;
import d.e.a.s.a_2;

import java.io.InputStream;

/**
 * Glide config.
 * <p>
 * About custom config, see {@link a_2} document.
 * </p>
 */
public class DefineGlideModule implements a_2 {

    /**
     * Sets Glide builder options: the DiskCacheFactory disk cache and PREFER_RGB_565 decoding.
     */
    @Override
    public void a(Context context, k builder) {
        Logger2.logDebug("Glide, initialize params.");
        builder.a(new DiskCacheFactory());
        builder.a(d.e.a.q.a_2.PREFER_RGB_565);
    }

    @Override
    public void a(Context context, j_2 registry) {
        Logger2.logDebug("Glide, register components.");
        // Loads of d_2 to InputStream go through OkHttpLoaderFactory.
        registry.a(d_2.class, InputStream.class, new OkHttpLoaderFactory());
    }
}
