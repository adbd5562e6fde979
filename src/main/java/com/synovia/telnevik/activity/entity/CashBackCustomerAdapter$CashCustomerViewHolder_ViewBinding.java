/*
 * Connects the four row views of a CashCustomerViewHolder to the ids in the inflated item layout,
 * and releases them again on unbind. The constructor runs when the holder calls ButterKnife.bind.
 * unbind may run only once per binding.
 */
package com.synovia.telnevik.activity.entity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CashBackCustomerAdapter$CashCustomerViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value afterwards marks the binding as cleared.
     */
    public CashBackCustomerAdapter.CashCustomerViewHolder target;

    @UiThread
    public CashBackCustomerAdapter$CashCustomerViewHolder_ViewBinding(CashBackCustomerAdapter.CashCustomerViewHolder target, View source) {
        this.target = target;

        // source is the inflated item view, so each id here must exist in
        // telnevik_item_cash_back_customer.
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashBackCustomerAdapter.CashCustomerViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to its views once the binding is
        // cleared.
        target.mTvNum = null;
        target.mTvPhone = null;
        target.mTvNickName = null;
        target.mIv = null;
    }
}
