/*
 * Connects a CashBackInfoView to its layout. The constructor looks up each required view by id,
 * stores it in the target's public fields, and attaches debounced click listeners that all call
 * onViewClickLisetner. unbind reverses this: it nulls the target's fields and removes the
 * listeners. Between the two calls the binding keeps the target and the three clickable views, and
 * unbind may run only once.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CashBackInfoView_ViewBinding implements Unbinder {
    /**
     * Target whose fields are filled. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    public CashBackInfoView target;

    /**
     * The three clickable views are kept so unbind can detach their listeners.
     */
    public View view3;
    public View view4;
    public View view5;
    @UiThread
    public CashBackInfoView_ViewBinding(final CashBackInfoView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view has a
        // different type; the description string goes into that error message.
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvActivityprice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'mTvActivityprice'", TextView.class);
        target.mTvActivityNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_num, "field 'mTvActivityNum'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'mTvLimitNum'", TextView.class);
        target.mCheckShipping1 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_1, "field 'mCheckShipping1'", AppCompatCheckBox.class);
        target.mCheckShipping2 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_2, "field 'mCheckShipping2'", AppCompatCheckBox.class);
        // One lookup serves both as the mLyoutZenriDex field and as a click source.
        view5 =Utils.findRequiredView(source,R.id.ll_view_self_point,"field 'mLyoutZenriDex' and method 'onViewClickLisetner'");
        target.mLyoutZenriDex=view5;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding. All three listeners
        // call the same handler, which tells them apart by view id.
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickLisetner(view);
            }
        });
        target.mLayoutMoreWelfare =Utils.findRequiredView(source,R.id.card_more_welfare,"field 'mLayoutMoreWelfare'");
        target.mTvMoreWelfare = Utils.findRequiredViewAsType(source, R.id.tv_more_welfare, "field 'mTvMoreWelfare'", TextView.class);
        view3=Utils.findRequiredView(source,R.id.btn_cancel,"field 'mBtnCancel' and method 'onViewClickLisetner'");
        // castView checks that btn_cancel is an AppCompatButton before it is stored.
        target.mBtnCancel= Utils.castView(view3,R.id.btn_cancel,"field 'mBtnCancel'",AppCompatButton.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickLisetner(view);
            }
        });
        target.mTvZenriDexNum = Utils.findRequiredViewAsType(source, R.id.tv_self_point__num, "field 'mTvZenriDexNum'", TextView.class);
        target.mLayoutStepSku =Utils.findRequiredView(source,R.id.layout_step_sku,"field 'mLayoutStepSku'");
        target.mRvSku = Utils.findRequiredViewAsType(source, R.id.rv_stepspe, "field 'mRvSku'", RecyclerView.class);
        // The tip icon is looked up only to attach its click listener; the target has no field for
        // it.
        view4=Utils.findRequiredView(source,R.id.iv_activity_price_tips,"method 'onViewClickLisetner'");

        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClickLisetner(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CashBackInfoView target = this.target;
        // A second unbind throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvActivityprice = null;
        target.mTvActivityNum = null;
        target.mRecyclerView=null;
        target.mTvLimitNum=null;
        target.mCheckShipping1 = null;
        target.mCheckShipping2 = null;
        target.mLyoutZenriDex = null;
        target.mLayoutMoreWelfare = null;
        target.mTvMoreWelfare = null;
        target.mBtnCancel = null;
        target.mTvZenriDexNum = null;
        target.mLayoutStepSku =null;
        target.mRvSku = null;
        // Removing the listeners stops the views from holding references to the target after
        // unbinding.
        view5.setOnClickListener(null);
        view5 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
