/*
 * Binds a ShareGiftDialog to its inflated view: it assigns mGiftView and mBottomView from
 * gift_view and bottom_view and sends close-icon taps to onClickView, and unbind clears both
 * fields and the listener.
 */
package com.synovia.telnevik.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.GiftView;
import com.calderio.mother.manager.R;

/**
 * @see ShareGiftDialog
 */
public class ShareGiftDialog_ViewBinding implements Unbinder {

    public ShareGiftDialog target;

    public View viewClose;

    @UiThread
    public ShareGiftDialog_ViewBinding(final ShareGiftDialog target, View source) {
        this.target = target;
        // Throws, naming mGiftView, when gift_view is missing or not a GiftView.
        target.mGiftView = Utils.findRequiredViewAsType(source, R.id.gift_view, "field 'mGiftView'", GiftView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        View view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        viewClose = view;
        // Debouncing lets only the first of rapid repeat taps through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareGiftDialog target = this.target;
        // A second unbind fails here, since target is cleared below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mGiftView = null;
        target.mBottomView = null;

        // The close icon is cleared through this binding's reference, as the dialog keeps none of
        // its own.
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
