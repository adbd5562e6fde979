/*
 * Binds `WithdrawView`'s fields to views found by id in `source`. It attaches debounced click
 * listeners to the add-card view, the change-card text and the withdraw button; all three call
 * `onViewClicked`, which chooses an action by the clicked view's id. The clickable views are kept
 * in fields so `unbind` can remove their listeners. `unbind` then clears every reference and
 * rejects a second call.
 */
package com.synovia.telnevik.fund.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class WithdrawView_ViewBinding implements Unbinder {

    public WithdrawView target;

    public View addBankView;
    public View changeBankView;
    public View withdrawButton;

    @UiThread
    public WithdrawView_ViewBinding(final WithdrawView target, View source) {
        this.target = target;

        // The bank-info block is found under `view_add_change`, while `view_add_card` below
        // becomes `mLayoutAddBank`. `showCard` toggles these two views against each other.
        target.mLayoutBankInfo = Utils.findRequiredView(source, R.id.view_add_change, "field 'mLayoutBankInfo'");
        target.mIvBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankIcon'", ImageView.class);
        target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
        target.mTvBankDes = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'mTvBankDes'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.view_add_card, "field 'mLayoutAddBank' and method 'onViewClicked'");
        // The add-card view serves both as a field that `showCard` hides or shows and as a click
        // target.
        target.mLayoutAddBank = view;
        addBankView = view;
        // Butterknife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a rapid double tap produces one `onViewClicked` call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The change-card view is not stored on `WithdrawView`; only this binding keeps it, for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.tv_bank_change, "method 'onViewClicked'");
        changeBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The withdraw button reaches `loadCard`, which submits the withdrawal request.
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
        withdrawButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawView target = this.target;
        // The target is nulled just below, so calling `unbind` twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBankInfo = null;
        target.mIvBankIcon = null;
        target.mTvBankName = null;
        target.mTvBankDes = null;
        target.mTvAmount = null;
        target.mLayoutAddBank = null;

        // Removing the listeners stops the views from keeping the anonymous callbacks that refer
        // to `target`.
        addBankView.setOnClickListener(null);
        addBankView = null;
        changeBankView.setOnClickListener(null);
        changeBankView = null;
        withdrawButton.setOnClickListener(null);
        withdrawButton = null;
    }
}
