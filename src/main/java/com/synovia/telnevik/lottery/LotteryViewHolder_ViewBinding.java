/*
 * Binds a LotteryViewHolder's views to its fields and routes delete taps to it, then undoes both
 * on unbind. The constructor looks up each required view in the item view and keeps the delete
 * view so unbind can detach its listener. unbind clears the target's fields and may run only once.
 */
package com.synovia.telnevik.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class LotteryViewHolder_ViewBinding implements Unbinder {
    public LotteryViewHolder target;

    public View deleteView;

    @UiThread
    public LotteryViewHolder_ViewBinding(final LotteryViewHolder target, View source) {
        this.target = target;

        View view;
        target.mViewStubPic = Utils.findRequiredViewAsType(source, R.id.viewstub_pic, "field 'mViewStubPic'", ViewStub.class);
        target.mViewStubCoupon = Utils.findRequiredViewAsType(source, R.id.viewstub_coupon, "field 'mViewStubCoupon'", ViewStub.class);
        target.mViewStubQuantityEmpty = Utils.findRequiredViewAsType(source, R.id.viewstub_quantity_empty, "field 'mViewStubQuantityEmpty'", ViewStub.class);
        // The quoted description names the field and method in the error raised when the layout
        // lacks this id, so a missing view fails at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.view_delete, "field 'mViewDelete' and method 'dispatchAction'");
        target.mViewDelete = view;
        deleteView = view;
        // ButterKnife's debouncing listener ignores clicks that follow too closely on one it has
        // just handled, so a quick double tap gives a single dispatchAction call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction(view);
            }
        });
        target.mTvPlaceHolder = Utils.findRequiredViewAsType(source, R.id.tv_placeholder, "field 'mTvPlaceHolder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStubPic = null;
        target.mViewStubCoupon = null;
        target.mViewStubQuantityEmpty = null;
        target.mViewDelete = null;
        target.mTvPlaceHolder = null;

        // Detaching the listener drops its reference to the old target holder.
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
