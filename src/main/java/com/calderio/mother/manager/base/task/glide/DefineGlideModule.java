package com.calderio.mother.manager.base.task.glide;

import android.content.Context;

import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;
import d.j.log.Logger2;

import java.io.InputStream;

import app.glide.DiskCacheFactory;
import app.glide.OkHttpLoaderFactory;

public class DefineGlideModule implements com.bumptech.glide.e.a_2 {

    @Override
    public void a(Context context, h_2 builder) {
        Logger2.logDebug("Glide, initialize params.");
        // RGB_565 stores two bytes per pixel instead of four, which halves bitmap memory but drops
        // alpha.
        builder.a(new DiskCacheFactory())
                .a(com.bumptech.glide.load.a_2.PREFER_RGB_565);
    }

    @Override
    public void a(Context context, g_2 in) {
        Logger2.logDebug("Glide, register components.");
        // Registers OkHttpInputStream.Factory as the InputStream source for this model type.
        in.a(com.bumptech.glide.load.c.d.class, InputStream.class, new OkHttpLoaderFactory());
    }
}
