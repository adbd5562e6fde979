/*
 * Connects a ShareCouponDialog to its view by assigning mCouponView and mBottomView from
 * coupon_view and bottom_view and routing close-icon taps to onClickView; unbind clears those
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
import com.synovia.telnevik.widget.share.CouponView;
import com.calderio.mother.manager.R;

/**
 * @see ShareCouponDialog
 */
public class ShareCouponDialog_ViewBinding implements Unbinder {

    public ShareCouponDialog target;

    public View viewClose;

    @UiThread
    public ShareCouponDialog_ViewBinding(final ShareCouponDialog target, View source) {
        this.target = target;
        // Fails with an exception naming mCouponView if coupon_view is absent or of another type.
        target.mCouponView = Utils.findRequiredViewAsType(source, R.id.coupon_view, "field 'mCouponView'", CouponView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        View view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        viewClose = view;
        // The debouncing wrapper lets only the first of several quick taps reach onClickView.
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
        ShareCouponDialog target = this.target;
        // Guards against a second unbind, since target is nulled immediately after.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCouponView = null;
        target.mBottomView = null;

        // Cleared through the binding's own reference, as the dialog has no field for the close
        // icon.
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
