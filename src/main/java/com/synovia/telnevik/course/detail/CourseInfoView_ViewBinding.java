/*
 * Connects a CourseInfoView to its layout by filling five text fields and the cancel button field
 * by id. It puts one click listener on each of the cancel button, the coupon layout and the gift
 * layout, and all three call dispatchAction. The cancel button is both a field on the target and a
 * click source, so it is looked up once and used for both. The three click views are kept so that
 * unbind can remove their listeners, and unbind may run only once.
 */
package com.synovia.telnevik.course.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CourseInfoView_ViewBinding implements Unbinder {
    public CourseInfoView target;

    /**
     * These are kept only for unbind; cancelView is the same object as target.mViewCancel.
     */
    public View cancelView;
    public View couponView;
    public View giftView;

    @UiThread
    public CourseInfoView_ViewBinding(final CourseInfoView target, View source) {
        this.target = target;

        target.mTvActivityName =  Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
        target.mTvStartTime =  Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime =  Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvCoupon =  Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
        target.mTvGift =  Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", TextView.class);
        View view;
        // The description names both the field and the method, so a missing btn_cancel id is
        // reported against both.
        view =  Utils.findRequiredView(source, R.id.btn_cancel, "field 'mViewCancel' and method 'dispatchAction'");
        target.mViewCancel = view;
        cancelView = view;
        // Each listener is debounced, so a double tap on any of the three views reaches
        // dispatchAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
        view =  Utils.findRequiredView(source, R.id.layout_coupon, "method 'dispatchAction'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
        view =  Utils.findRequiredView(source, R.id.layout_gift, "method 'dispatchAction'");
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseInfoView target = this.target;
        // target is nulled right after this check, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvActivityName = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvCoupon = null;
        target.mTvGift = null;
        // mViewCancel is nulled with the text fields here, while its click listener is removed
        // below through cancelView.
        target.mViewCancel = null;

        // Listeners are removed before the views are dropped, so none of the three views still
        // calls into target after unbind.
        cancelView.setOnClickListener(null);
        cancelView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        giftView.setOnClickListener(null);
        giftView = null;
    }
}
