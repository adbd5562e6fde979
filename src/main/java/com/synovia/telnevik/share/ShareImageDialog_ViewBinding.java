/*
 * Connects a ShareImageDialog to its inflated layout. The constructor, invoked through
 * ButterKnife.bind, sets mImageView and mBottomView and routes iv_close clicks to onClickView;
 * unbind clears them once.
 */
package com.synovia.telnevik.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.telnevik.widget.share.BottomView;
import com.calderio.mother.manager.R;

public class ShareImageDialog_ViewBinding implements Unbinder {
    public ShareImageDialog target;

    public View closeView;

    @UiThread
    public ShareImageDialog_ViewBinding(final ShareImageDialog target, View source) {
        this.target = target;

        // bind view.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", ImageView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        this.closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        // Debouncing keeps a quick double tap from calling onClickView twice.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareImageDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is nulled before the fields, so a second unbind throws at the check above; a
        // loadImage after unbind would meet a null mImageView.
        this.target = null;

        target.mImageView = null;
        target.mBottomView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
