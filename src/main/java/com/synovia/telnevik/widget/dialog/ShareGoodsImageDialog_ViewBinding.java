/*
 * Binds the iv_image view of a layout to ShareGoodsImageDialog.mIvImage and clears it again on
 * unbind; unbinding twice throws.
 */
package com.synovia.telnevik.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ShareGoodsImageDialog_ViewBinding implements Unbinder {
    public ShareGoodsImageDialog target;

    @UiThread
    public ShareGoodsImageDialog_ViewBinding(ShareGoodsImageDialog target, View source) {
        this.target = target;

        // Throws if iv_image is absent or is not an ImageView.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareGoodsImageDialog target = this.target;
        // The first unbind nulls target, so this check fails on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
    }
}
