/*
 * Looks up the preview layout's ImageView inside source and stores it in PreviewView.mIvImage.
 * unbind nulls that field again, and it may be called only once.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PreviewView_ViewBinding implements Unbinder {
    public PreviewView target;

    @UiThread
    public PreviewView_ViewBinding(PreviewView target, View source) {
        this.target = target;

        // Throws if iv_image is missing from source or is not an ImageView.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewView target = this.target;
        // A second unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
    }
}
