/*
 * A Glide request listener that only logs load failures, with the model and the cause's message.
 * Both callbacks return false, so Glide still does its normal handling for success and failure
 * alike.
 */
package com.calderio.mother.manager.base.task.glide;

import android.content.Context;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import d.j.log.Logger2;

/**
 * Logs the images that fail to load; Glide then shows the request's error drawable.
 */
public class GlideRequestListener implements RequestListener<String, GlideDrawable> {

    private final Context context;

    public GlideRequestListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        Logger2.logWarning("Image failed: " + model + " (" + (e == null ? "no cause" : e.getMessage()) + ")");
        // False leaves the failure unhandled here, so Glide puts the request's error drawable on
        // the target.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                   boolean isFromMemoryCache, boolean isFirstResource) {
        // False lets Glide set the loaded drawable on the target as usual.
        return false;
    }
}
