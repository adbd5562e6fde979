/*
 * Connects a PublishBargainView to the widgets inside a given root view, then disconnects it when
 * unbind runs. The constructor looks up each widget by resource id and stores it in the target's
 * fields. It also gives five layouts or buttons a debouncing click listener that forwards taps to
 * the target's onClickView. Those five views are kept in this object's own fields so that unbind
 * can later remove their listeners. unbind clears the target's fields and the listeners, and it
 * succeeds only once per binding.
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

/**
 * Holds the bound target and every view that received a click listener. All of them are set in the
 * constructor and nulled in unbind.
 */
public class PublishBargainView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses a null value here to detect a second
     * call.
     */
    public PublishBargainView target;
    public View btndisable;
    public View viewtarget;
    public View viewEndTime;
    public View viewSubmit;
    public View viewPreview;

    /**
     * Must run on the UI thread. Each Utils.findRequired call throws if its id is missing from
     * view or the widget has another type, and the quoted text names the field or method in that
     * error.
     */
    @UiThread
    public PublishBargainView_ViewBinding(PublishBargainView publishBargainView, View view) {
        this.target = publishBargainView;
        publishBargainView.mTvStartTime = Utils.findRequiredViewAsType(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        publishBargainView.mTvEndTime = Utils.findRequiredViewAsType(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        publishBargainView.mInputPrice = Utils.findRequiredViewAsType(view, R.id.layout_price, "field 'mInputPrice'", InputLayout.class);
        publishBargainView.mEdtPrice = Utils.findRequiredViewAsType(view, R.id.edt_price, "field 'mEdtPrice'", EditText.class);
        publishBargainView.mInputHelpCount = Utils.findRequiredViewAsType(view, R.id.layout_need_count, "field 'mInputHelpCount'", InputLayout.class);
        publishBargainView.mEdtHelpCount = Utils.findRequiredViewAsType(view, R.id.edt_need_count, "field 'mEdtHelpCount'", EditText.class);
        publishBargainView.mInputTotal = Utils.findRequiredViewAsType(view, R.id.layout_total, "field 'mInputTotal'", InputLayout.class);
        publishBargainView.mEdtTotal = Utils.findRequiredViewAsType(view, R.id.edt_total, "field 'mEdtTotal'", EditText.class);
        publishBargainView.mCkShipping1 = Utils.findRequiredViewAsType(view, R.id.ck_shipping_1, "field 'mCkShipping1'", CheckBox.class);
        publishBargainView.mCkShipping2 = Utils.findRequiredViewAsType(view, R.id.ck_shipping_2, "field 'mCkShipping2'", CheckBox.class);
        publishBargainView.mEdtNote = Utils.findRequiredViewAsType(view, R.id.edt_owner_speak, "field 'mEdtNote'", EditText.class);
        // One lookup of the self-delivery layout serves both the target's field and the click
        // listener.
        View selfDeliveryView = Utils.findRequiredView(view, R.id.layout_selfdelivery, "field 'mViewSelfDelivery' and method 'onClickView'");
        publishBargainView.mViewSelfDelivery = selfDeliveryView;
        // Also kept here, so unbind can still reach it after the target's field is nulled.
        this.btndisable = selfDeliveryView;
        // The debouncing listener forwards only one click from a burst of quick taps to
        // onClickView.
        selfDeliveryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishBargainView.onClickView(v);
            }
        });
        publishBargainView.mTvSelfDelivery = Utils.findRequiredViewAsType(view, R.id.tv_selfdelivery, "field 'mTvSelfDelivery'", TextView.class);
        // Start time, end time, submit and preview are bound only for clicks and get no field in
        // the target. All four share onClickView, which has to tell them apart by the view's id.
        View startTimeView = Utils.findRequiredView(view, R.id.layout_start_time, "method 'onClickView'");
        this.viewtarget = startTimeView;
        startTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishBargainView.onClickView(v);
            }
        });
        View endTimeView = Utils.findRequiredView(view, R.id.layout_end_time, "method 'onClickView'");
        this.viewEndTime = endTimeView;
        endTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishBargainView.onClickView(v);
            }
        });
        View submitView = Utils.findRequiredView(view, R.id.btn_submit, "method 'onClickView'");
        this.viewSubmit = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishBargainView.onClickView(v);
            }
        });
        View previewView = Utils.findRequiredView(view, R.id.btn_preview, "method 'onClickView'");
        this.viewPreview = previewView;
        previewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                publishBargainView.onClickView(v);
            }
        });
    }

    /**
     * Nulls the target's widget fields and detaches every listener this binding set. Afterwards
     * the target no longer holds the views, and the views no longer call back into it.
     */
    @Override
    @CallSuper
    public void unbind() {
        PublishBargainView publishBargainView = this.target;
        if (publishBargainView != null) {
            // Cleared first, so the null check above makes any later call throw instead of
            // reaching views that are already nulled.
            this.target = null;
            publishBargainView.mTvStartTime = null;
            publishBargainView.mTvEndTime = null;
            publishBargainView.mInputPrice = null;
            publishBargainView.mEdtPrice = null;
            publishBargainView.mInputHelpCount = null;
            publishBargainView.mEdtHelpCount = null;
            publishBargainView.mInputTotal = null;
            publishBargainView.mEdtTotal = null;
            publishBargainView.mCkShipping1 = null;
            publishBargainView.mCkShipping2 = null;
            publishBargainView.mEdtNote = null;
            publishBargainView.mViewSelfDelivery = null;
            publishBargainView.mTvSelfDelivery = null;
            // Listeners are removed through this object's own references, because the target's
            // matching field has just been set to null.
            this.btndisable.setOnClickListener(null);
            this.btndisable = null;
            this.viewtarget.setOnClickListener(null);
            this.viewtarget = null;
            this.viewEndTime.setOnClickListener(null);
            this.viewEndTime = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            this.viewPreview.setOnClickListener(null);
            this.viewPreview = null;
            return;
        }
        // Reached on any call made after target has become null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
