/*
 * Looks up the six row views of a PrizeRecordViewHolder inside its item view and assigns them to
 * the holder's public fields; unbind sets them back to null.
 */
package com.synovia.telnevik.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * PrizeRecordViewHolder_ViewBinding {@link PrizeRecordViewHolder}
 */
public class PrizeRecordViewHolder_ViewBinding implements Unbinder {

    public PrizeRecordViewHolder target;

    @UiThread
    public PrizeRecordViewHolder_ViewBinding(PrizeRecordViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the row layout or the view has another type.
        // The message names the field, so a layout mismatch shows up when the holder is created
        // rather than when a record is bound.
        target.mIvPrizeCover = Utils.findRequiredViewAsType(source, R.id.iv_prize_cover, "field 'mIvPrizeCover'", ImageView.class);
        target.mTvPrizeAction = Utils.findRequiredViewAsType(source, R.id.tv_prize_action, "field 'mTvPrizeAction'", TextView.class);
        target.mTvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'mTvPrizeName'", TextView.class);
        target.mTvPrizeIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_prize_integral_num, "field 'mTvPrizeIntegralNum'", TextView.class);
        target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
        target.mTvCustomerNickName = Utils.findRequiredViewAsType(source, R.id.tv_customer_nickname, "field 'mTvCustomerNickName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeRecordViewHolder target = this.target;
        // Guards against a second unbind. Target is cleared first, so any later call fails this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPrizeCover = null;
        target.mTvPrizeAction = null;
        target.mTvPrizeName = null;
        target.mTvPrizeIntegralNum = null;
        target.mTvCustomerPhone = null;
        target.mTvCustomerNickName = null;
    }
}
