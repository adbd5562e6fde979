/*
 * Wires a PublishCamelBargainView to its layout. The constructor finds each required child view in
 * the source and stores it in the target's fields. It routes clicks on five of those views to the
 * target's single onClickView handler. The five clickable views are also kept in this binder's own
 * fields so that unbind can detach their listeners. unbind may run only once; it clears the
 * target's fields and listeners so the view tree no longer holds the target.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PublishCamelBargainView_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; a null here is what marks the bindings as
     * already cleared.
     */
    public PublishCamelBargainView target;

    /**
     * These views hold click listeners and are kept only so unbind can remove them; of these five,
     * only the self-delivery view also gets a field in the target.
     */
    public View previewView;
    public View selfDeliveryView;
    public View startTimeView;
    public View endTimeView;
    public View submitView;

    @UiThread
    public PublishCamelBargainView_ViewBinding(final PublishCamelBargainView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing from source or the view is not of the given class, so a layout change fails here
        // at bind time rather than as a later null.
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mInputPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'mInputPrice'", InputLayout.class);
        target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mEdtPrice'", EditText.class);
        target.mInputHelpCount = Utils.findRequiredViewAsType(source, R.id.layout_need_count, "field 'mInputHelpCount'", InputLayout.class);
        target.mEdtHelpCount = Utils.findRequiredViewAsType(source, R.id.edt_need_count, "field 'mEdtHelpCount'", EditText.class);
        target.mInputTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mInputTotal'", InputLayout.class);
        target.mEdtTotal = Utils.findRequiredViewAsType(source, R.id.edt_total, "field 'mEdtTotal'", EditText.class);
        target.mInputLimitCount = Utils.findRequiredViewAsType(source, R.id.layout_limit_count, "field 'mInputLimitCount'", InputLayout.class);
        target.mEdtLimitCount = Utils.findRequiredViewAsType(source, R.id.edt_limit_count, "field 'mEdtLimitCount'", EditText.class);
        target.mCkShipping1 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_1, "field 'mCkShipping1'", CheckBox.class);
        target.mCkShipping2 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_2, "field 'mCkShipping2'", CheckBox.class);
        target.mEdtRule = Utils.findRequiredViewAsType(source, R.id.edt_rule, "field 'mEdtRule'", EditText.class);
        // The self-delivery layout is both a target field and a click source, so one view is
        // stored in the target and in selfDeliveryView, and is also given a listener.
        View viewSelfDelivery = Utils.findRequiredView(source, R.id.layout_selfdelivery, "field 'mViewSelfDelivery' and method 'onClickView'");
        target.mViewSelfDelivery = viewSelfDelivery;
        selfDeliveryView = viewSelfDelivery;
        // The debouncing listener ignores a click that comes right after another, then forwards to
        // onClickView, which must tell the views apart by the View passed in.
        viewSelfDelivery.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mTvSelfDelivery = Utils.findRequiredViewAsType(source, R.id.tv_selfdelivery, "field 'mTvSelfDelivery'", TextView.class);

        // The remaining four views only get click handling, so one local is reused for each
        // lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onClickView'");
        previewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_start_time, "method 'onClickView'");
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_end_time, "method 'onClickView'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishCamelBargainView target = this.target;
        // A second unbind throws instead of touching cleared fields, because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mInputPrice = null;
        target.mEdtPrice = null;
        target.mInputHelpCount = null;
        target.mEdtHelpCount = null;
        target.mInputTotal = null;
        target.mEdtTotal = null;
        target.mInputLimitCount = null;
        target.mEdtLimitCount = null;
        target.mCkShipping1 = null;
        target.mCkShipping2 = null;
        target.mEdtRule = null;
        target.mViewSelfDelivery = null;
        target.mTvSelfDelivery = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // holds the target; leaving them set would keep the target reachable from the view tree.
        selfDeliveryView.setOnClickListener(null);
        selfDeliveryView = null;
        previewView.setOnClickListener(null);
        previewView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
