/*
 * Connects PublishSeckillView to the views in its layout and sends taps on five of them to its
 * onClickView method. The constructor looks up each view by id, stores most of them in the
 * target's fields and adds a debounced click listener to the start time, end time, self-delivery,
 * submit and preview views. The binding also keeps its own reference to each of those five views,
 * so unbind can detach the listeners after the target's fields are cleared. It must be constructed
 * on the UI thread, and unbind may run only once per instance.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PublishSeckillView_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, and unbind uses it as its only check for whether
     * the bindings are still live.
     */
    public PublishSeckillView target;

    /**
     * This and the four View fields below exist only so unbind can remove the listeners it added.
     */
    public View viewStartTime;

    public View viewEndTime;

    public View viewSelfDelivery;

    public View viewSubmit;

    public View viewPreview;

    /**
     * The root view must contain every id used here; findRequiredView fails at once when one is
     * missing, and the description string names the field or method in that error.
     */
    @UiThread
    public PublishSeckillView_ViewBinding(final PublishSeckillView publishSeckillView, View view) {
        this.target = publishSeckillView;
        View startTimeView = Utils.findRequiredView(view, R.id.tv_start_time, "field 'mTvStartTime' and method 'onClickView'");
        publishSeckillView.mTvStartTime = Utils.castView(startTimeView, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        this.viewStartTime = startTimeView;
        // ButterKnife's debouncing listeners share one enabled flag, so a tap that arrives right
        // after another, on any debounced view, is dropped rather than calling onClickView twice.
        startTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                publishSeckillView.onClickView(clicked);
            }
        });
        View endTimeView = Utils.findRequiredView(view, R.id.tv_end_time, "field 'mTvEndTime' and method 'onClickView'");
        publishSeckillView.mTvEndTime = Utils.castView(endTimeView, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        this.viewEndTime = endTimeView;
        endTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                publishSeckillView.onClickView(clicked);
            }
        });
        // These views take no clicks, so findRequiredViewAsType does the lookup and the cast in
        // one step; a view of the wrong type fails with the given description.
        publishSeckillView.mInputPrice = Utils.findRequiredViewAsType(view, R.id.input_price, "field 'mInputPrice'", TextInputLayout.class);
        publishSeckillView.mEdtPrice = Utils.findRequiredViewAsType(view, R.id.edt_price, "field 'mEdtPrice'", EditText.class);
        publishSeckillView.mInputTotal = Utils.findRequiredViewAsType(view, R.id.input_total, "field 'mInputTotal'", TextInputLayout.class);
        publishSeckillView.mEdtTotal = Utils.findRequiredViewAsType(view, R.id.edt_total, "field 'mEdtTotal'", EditText.class);
        publishSeckillView.mEdtTag = Utils.findRequiredViewAsType(view, R.id.edt_tag, "field 'mEdtTag'", EditText.class);
        publishSeckillView.mEdtLimitCount = Utils.findRequiredViewAsType(view, R.id.edt_limit_count, "field 'mEdtLimitCount'", EditText.class);
        publishSeckillView.mCkShipping1 = Utils.findRequiredViewAsType(view, R.id.ck_shipping_1, "field 'mCkShipping1'", CheckBox.class);
        publishSeckillView.mCkShipping2 = Utils.findRequiredViewAsType(view, R.id.ck_shipping_2, "field 'mCkShipping2'", CheckBox.class);
        // The self-delivery row is stored as a plain View, with no cast, both on the target and
        // here for its listener.
        View selfDeliveryView = Utils.findRequiredView(view, R.id.layout_selfdelivery, "field 'mViewSelfDelivery' and method 'onClickView'");
        publishSeckillView.mViewSelfDelivery = selfDeliveryView;
        this.viewSelfDelivery = selfDeliveryView;
        selfDeliveryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                publishSeckillView.onClickView(clicked);
            }
        });
        publishSeckillView.mTvSelfDelivery = Utils.findRequiredViewAsType(view, R.id.tv_selfdelivery, "field 'mTvSelfDelivery'", TextView.class);
        // Submit and preview are bound only for clicks, so no field on the target gets them; this
        // binding holds the only reference to either.
        View submitView = Utils.findRequiredView(view, R.id.btn_submit, "method 'onClickView'");
        this.viewSubmit = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                publishSeckillView.onClickView(clicked);
            }
        });
        View previewView = Utils.findRequiredView(view, R.id.btn_preview, "method 'onClickView'");
        this.viewPreview = previewView;
        previewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                publishSeckillView.onClickView(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishSeckillView publishSeckillView = this.target;
        // Target is cleared first, so a second call finds null and throws instead of touching the
        // already-cleared fields.
        if (publishSeckillView != null) {
            this.target = null;
            publishSeckillView.mTvStartTime = null;
            publishSeckillView.mTvEndTime = null;
            publishSeckillView.mInputPrice = null;
            publishSeckillView.mEdtPrice = null;
            publishSeckillView.mInputTotal = null;
            publishSeckillView.mEdtTotal = null;
            publishSeckillView.mEdtTag = null;
            publishSeckillView.mEdtLimitCount = null;
            publishSeckillView.mCkShipping1 = null;
            publishSeckillView.mCkShipping2 = null;
            publishSeckillView.mViewSelfDelivery = null;
            publishSeckillView.mTvSelfDelivery = null;
            // Removing each listener stops the views from calling back into a target whose fields
            // are already null.
            this.viewStartTime.setOnClickListener(null);
            this.viewStartTime = null;
            this.viewEndTime.setOnClickListener(null);
            this.viewEndTime = null;
            this.viewSelfDelivery.setOnClickListener(null);
            this.viewSelfDelivery = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            this.viewPreview.setOnClickListener(null);
            this.viewPreview = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
