/*
 * Binds a CourseCreateView to a view hierarchy. The constructor looks up six required views into
 * the target's fields, then attaches debounced click listeners to six clickable views that all
 * forward to dispatchClickAction. unbind undoes both steps and may be called only once.
 */
package com.synovia.telnevik.course.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CourseCreateView_ViewBinding implements Unbinder {

    /**
     * This is non-null from construction until unbind; unbind uses the null to detect a second
     * call.
     */
    public CourseCreateView target;

    /**
     * These views are kept only so that unbind can detach their listeners.
     */
    public View btnPreview;
    public View btnSubmit;
    public View layoutStartTime;
    public View layoutEndTime;
    public View layoutCoupon;
    public View layoutGift;

    @UiThread
    public CourseCreateView_ViewBinding(final CourseCreateView target, View source) {
        this.target = target;

        // Utils throws when a view is missing or of the wrong type, and the description string
        // names the field in that error.
        target.mInputActivityName = Utils.findRequiredViewAsType(source, R.id.input_activity_name, "field 'mInputActivityName'", InputLayout.class);
        target.mEtActivityName = Utils.findRequiredViewAsType(source, R.id.edt_activity_name, "field 'mEtActivityName'", AppCompatEditText.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
        target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", TextView.class);

        // The debouncing listener suppresses a quick second click, so a double tap on submit
        // doesn't post the course twice.
        btnPreview = Utils.findRequiredView(source, R.id.btn_preview, "method 'dispatchClickAction'");
        btnPreview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchClickAction(v);
            }
        });

        btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'dispatchClickAction'");
        btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchClickAction(v);
            }
        });

        layoutStartTime = Utils.findRequiredView(source, R.id.layout_start_time, "method 'dispatchClickAction'");
        layoutStartTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchClickAction(v);
            }
        });

        layoutEndTime = Utils.findRequiredView(source, R.id.layout_end_time, "method 'dispatchClickAction'");
        layoutEndTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchClickAction(v);
            }
        });

        layoutCoupon = Utils.findRequiredView(source, R.id.layout_coupon, "method 'dispatchClickAction'");
        layoutCoupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchClickAction(v);
            }
        });

        layoutGift = Utils.findRequiredView(source, R.id.layout_gift, "method 'dispatchClickAction'");
        layoutGift.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchClickAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target first makes any later unbind call throw instead of repeating the
        // cleanup.
        CourseCreateView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any setter on the target would hit null views.
        target.mInputActivityName = null;
        target.mEtActivityName = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvCoupon = null;
        target.mTvGift = null;

        // Removing the listeners drops the views' references back to the target.
        btnPreview.setOnClickListener(null);
        btnPreview = null;
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
        layoutStartTime.setOnClickListener(null);
        layoutStartTime = null;
        layoutEndTime.setOnClickListener(null);
        layoutEndTime = null;
        layoutCoupon.setOnClickListener(null);
        layoutCoupon = null;
        layoutGift.setOnClickListener(null);
        layoutGift = null;
    }
}
