/*
 * Configures Glide at startup. applyOptions sets the disk cache from DiskCacheFactory and prefers
 * RGB_565 decoding, which uses two bytes per pixel instead of four but has no alpha channel.
 * registerComponents makes GlideUrl images load through OkHttpLoaderFactory.
 */
package com.calderio.mother.manager.base.task.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import app.glide.DiskCacheFactory;
import app.glide.OkHttpLoaderFactory;
import d.j.log.Logger2;

import java.io.InputStream;

public class DefineGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Logger2.logDebug("Glide, initialize params.");
        builder.setDiskCache(new DiskCacheFactory())
                .setDecodeFormat(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        Logger2.logDebug("Glide, register components.");
        // Registers OkHttpLoaderFactory as the InputStream source for this model type.
        glide.register(GlideUrl.class, InputStream.class, new OkHttpLoaderFactory());
    }
}
