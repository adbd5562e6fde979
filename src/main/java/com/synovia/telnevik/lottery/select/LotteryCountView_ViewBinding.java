/*
 * Connects LotteryCountView's five widget fields to the inflated layout and sends two clicks into
 * its dispatchAction. unbind undoes this. The binding keeps the target and both clickable views so
 * that unbind can null the target's fields and detach the listeners. unbind works only once,
 * because it throws when target is already null.
 */
package com.synovia.telnevik.lottery.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class LotteryCountView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the binding as already released.
     */
    public LotteryCountView target;

    /**
     * Kept only so that unbind can remove its click listener.
     */
    public View btnSubmit;

    public View viewLotterySelect;

    /**
     * Binds the five widgets by id. Clicks on view_lottery_select and btn_submit are sent to
     * dispatchAction through DebouncingOnClickListener, which drops rapid repeat taps.
     */
    @UiThread
    public LotteryCountView_ViewBinding(final LotteryCountView target, View source) {
        this.target = target;

        View view;
        target.mTvLotterySelect = Utils.findRequiredViewAsType(source, R.id.tv_lottery_select, "field 'mTvLotterySelect'", TextView.class);
        target.mViewLottery = Utils.findRequiredView(source, R.id.view_lottery, "field 'mViewLottery'");
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", AppCompatEditText.class);
        // Both clickable views share dispatchAction, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.view_lottery_select, "method 'dispatchAction'");
        viewLotterySelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'dispatchAction'");
        btnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryCountView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind call hits the exception above instead of
        // running again.
        this.target = null;

        target.mTvLotterySelect = null;
        target.mViewLottery = null;
        target.mTvName = null;
        target.mTvDate = null;
        target.mEtCount = null;

        // Removing the listeners drops their reference to target, so the views no longer call into
        // a released LotteryCountView.
        viewLotterySelect.setOnClickListener(null);
        viewLotterySelect = null;
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
    }
}
