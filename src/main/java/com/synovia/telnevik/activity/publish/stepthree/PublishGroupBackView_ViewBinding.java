/*
 * Connects PublishGroupBackView to its layout. The constructor finds each required view in source
 * by id, casts it to the field's type and assigns it into the target. It also points the seven
 * clickable views at target.onViewClickListener through DebouncingOnClickListener, which ignores
 * clicks that arrive in quick succession. Those clickable views are kept in fields of their own so
 * unbind can remove their listeners. unbind clears the target first, so a second call throws, and
 * afterwards each bound field of the target is null.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PublishGroupBackView_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, which uses it to detect a repeated call.
     */
    public PublishGroupBackView target;

    /**
     * These are kept only so unbind can detach their click listeners; the submit, preview and
     * price-tip views have no matching field on the target.
     */
    public View startTimeView;
    public View endTimeView;
    public View nexLevelView;
    public View selfDeliveryView;
    public View submitView;
    public View previewView;
    public View priceTipsView;

    @UiThread
    public PublishGroupBackView_ViewBinding(PublishGroupBackView target, View source) {
        this.target = target;

        View view;
        // The same view serves as both a field and a click source, so it is found once and then
        // cast separately.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClickListener'");
        target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClickListener'");
        target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        // Views that take no clicks are found and cast in a single call.
        target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_activity_price, "field 'mEdtPrice'", AppCompatEditText.class);
        target.mInputLayoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'mInputLayoutPrice'", InputLayout.class);
        target.mEdtTotalNum = Utils.findRequiredViewAsType(source, R.id.edt_activity_total_num, "field 'mEdtTotalNum'", AppCompatEditText.class);
        target.mInputLayoutNeedCount = Utils.findRequiredViewAsType(source, R.id.layout_need_count, "field 'mInputLayoutNeedCount'", InputLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_nex_level, "field 'mTvNexLevel' and method 'onViewClickListener'");
        target.mTvNexLevel = Utils.castView(view, R.id.tv_add_nex_level, "field 'mTvNexLevel'", TextView.class);
        nexLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        target.mCheckBoxExpress = Utils.findRequiredViewAsType(source, R.id.ck_shipping_1, "field 'mCheckBoxExpress'", AppCompatCheckBox.class);
        target.mCheckBoxPoint = Utils.findRequiredViewAsType(source, R.id.ck_shipping_2, "field 'mCheckBoxPoint'", AppCompatCheckBox.class);
        // A tap reaches onViewClickListener with id ll_view_self_point, whose case calls hideRules
        // on the presenter.
        view = Utils.findRequiredView(source, R.id.ll_view_self_point, "field 'mViewSelfDelivery' and method 'onViewClickListener'");
        // This is held as a plain View, and its clicks reach onZenriDexClick through the id
        // switch.
        target.mViewSelfDelivery = view;
        selfDeliveryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        target.mTvSelfDelivery = Utils.findRequiredViewAsType(source, R.id.tv_self_point__num, "field 'mTvSelfDelivery'", TextView.class);
        target.mEtLimtCount = Utils.findRequiredViewAsType(source, R.id.edt_startlimit_count, "field 'mEtLimtCount'", AppCompatEditText.class);
        target.mEtMoreWelfare = Utils.findRequiredViewAsType(source, R.id.edt_more_welfare, "field 'mEtMoreWelfare'", AppCompatEditText.class);
        // Requested as a plain View because setSkuList only changes its visibility.
        target.mlayoutStepSku = Utils.findRequiredView(source, R.id.layout_step_sku, "field 'mlayoutStepSku'");
        target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvActivityTitle'", TextView.class);
        target.mRvSkuStep = Utils.findRequiredViewAsType(source, R.id.rv_stepspe, "field 'mRvSkuStep'", RecyclerView.class);
        // These three views are bound for clicks only; the target sees them solely as the view
        // argument of onViewClickListener.
        submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClickListener'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        previewView = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClickListener'");
        previewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        priceTipsView = Utils.findRequiredView(source, R.id.iv_activity_price_tips, "method 'onViewClickListener'");
        priceTipsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is cleared before anything else, so a
        // repeated unbind fails fast with IllegalStateException.
        PublishGroupBackView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Any target method that touches these fields after this point will find null.
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mEdtPrice = null;
        target.mInputLayoutPrice = null;
        target.mEdtTotalNum = null;
        target.mInputLayoutNeedCount = null;
        target.mRecyclerView = null;
        target.mTvNexLevel = null;
        target.mCheckBoxExpress = null;
        target.mCheckBoxPoint = null;
        target.mViewSelfDelivery = null;
        target.mTvSelfDelivery = null;
        target.mEtLimtCount = null;
        target.mEtMoreWelfare = null;
        target.mlayoutStepSku = null;
        target.mTvActivityTitle = null;
        target.mRvSkuStep = null;

        // The listeners capture the target, so removing them from the views stops those views from
        // holding the target.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        nexLevelView.setOnClickListener(null);
        nexLevelView = null;
        selfDeliveryView.setOnClickListener(null);
        selfDeliveryView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        previewView.setOnClickListener(null);
        previewView = null;
        priceTipsView.setOnClickListener(null);
        priceTipsView = null;
    }
}
