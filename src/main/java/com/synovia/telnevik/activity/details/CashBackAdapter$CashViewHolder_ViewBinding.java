/*
 * Connects the three views of one cash-back tier row to a CashBackAdapter.CashViewHolder. The
 * constructor finds each required view by id and assigns it to the holder. unbind nulls those
 * fields once and throws if it is called again.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CashBackAdapter$CashViewHolder_ViewBinding implements Unbinder {
    public CashBackAdapter.CashViewHolder holder;

    /**
     * CashViewHolder's constructor triggers this through ButterKnife.bind, before it sets any
     * focus flags, so the fields must be set by the time this returns.
     */
    @UiThread
    public CashBackAdapter$CashViewHolder_ViewBinding(CashBackAdapter.CashViewHolder holder, View source) {
        this.holder = holder;

        // These ids must exist in telnevik_item_cash_back, because a missing or mistyped view throws
        // here.
        holder.mEdtBackCash = Utils.findRequiredViewAsType(source, R.id.et_step_price, "field 'mEdtBackCash'", AppCompatEditText.class);
        holder.mEdtSoldNum = Utils.findRequiredViewAsType(source, R.id.et_sold_num, "field 'mEdtSoldNum'", AppCompatEditText.class);
        holder.mTvStepNum = Utils.findRequiredViewAsType(source, R.id.tv_step_num, "field 'mTvStepNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashBackAdapter.CashViewHolder holder = this.holder;
        // After the first unbind, holder is null, so repeating the call throws
        // IllegalStateException.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.mEdtBackCash = null;
        holder.mEdtSoldNum = null;
        holder.mTvStepNum = null;
    }
}
