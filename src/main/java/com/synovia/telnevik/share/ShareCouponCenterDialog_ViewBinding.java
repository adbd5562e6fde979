/*
 * Binds a ShareCouponCenterDialog to its inflated view: the constructor finds the coupon view,
 * bottom bar and close icon by id and forwards close taps to onClickView, while unbind undoes each
 * step.
 */
package com.synovia.telnevik.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.telnevik.widget.share.CouponCenterView;
import com.calderio.mother.manager.R;

/**
 * @see ShareCouponCenterDialog
 */
public class ShareCouponCenterDialog_ViewBinding implements Unbinder {

    public ShareCouponCenterDialog target;

    public View viewClose;

    @UiThread
    public ShareCouponCenterDialog_ViewBinding(final ShareCouponCenterDialog target, View source) {
        this.target = target;
        // Throws if goods_view is missing or not a CouponCenterView; the quoted text names the
        // field in that error.
        target.mCouponView = Utils.findRequiredViewAsType(source, R.id.goods_view, "field 'mCouponView'", CouponCenterView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
        View view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
        viewClose = view;
        // The debouncing listener drops a repeat tap that comes before the first one is handled.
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
        ShareCouponCenterDialog target = this.target;
        // unbind works once; a second call fails here because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCouponView = null;
        target.mBottomView = null;

        // Removing the listener drops the view's hold on the dialog through the captured target.
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
