/*
 * Binds a withdrawal-order row. It assigns every view field of RewardBalanceListViewHolder from
 * the row view and gives the Alipay copy, WeChat copy and pay buttons click listeners that call
 * onActionClicked. The three button views are also kept here, so unbind can detach their listeners
 * after the holder's fields are cleared. A binding is meant to be unbound once, and a second
 * unbind throws.
 */
package com.synovia.telnevik.reward.balance.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * {@link RewardBalanceListViewHolder} 的 view 事件绑定类。
 */
public class RewardBalanceListViewHolder_ViewBinding implements Unbinder {

    public RewardBalanceListViewHolder target;

    public View copyAliPayAccountView;

    public View copyWxAccountView;

    public View payView;

    /**
     * 构造器。
     *
     * @param target target 对象
     * @param source source 对象
     */
    @UiThread
    public RewardBalanceListViewHolder_ViewBinding(final RewardBalanceListViewHolder target,
                                                   View source) {
        this.target = target;

        target.mTvUserName = Utils.findRequiredViewAsType(source,
                R.id.tv_balance_username, "field 'mTvUserName'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source,
                R.id.tv_balance_amount, "field 'mTvAmount'", TextView.class);
        target.mTvAliPayAccount = Utils.findRequiredViewAsType(source,
                R.id.tv_balance_zfb_account, "field 'mTvAliPayAccount'", TextView.class);

        // One local variable is reused for the three clickable views. Each view is stored twice:
        // on the holder, which shows and hides it, and here, for unbind.
        View view;
        view = Utils.findRequiredView(source,
                R.id.btn_balance_zfb_account, "field 'mCopyAliPayAccount' and method 'onActionClicked'");
        target.mCopyAliPayAccount = view;
        copyAliPayAccountView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
        // them, so a double tap triggers onActionClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onActionClicked(view);
            }
        });

        target.mTvWxAccount = Utils.findRequiredViewAsType(source,
                R.id.tv_balance_wx_account, "field 'mTvWxAccount'", TextView.class);

        view = Utils.findRequiredView(source,
                R.id.btn_balance_wx_account, "field 'mCopyWxAccount' and method 'onActionClicked'");
        target.mCopyWxAccount = view;
        copyWxAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onActionClicked(view);
            }
        });

        // The description names both the field and the method, so a missing btn_pay id reports
        // everything that depended on it.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mViewPay' and method 'onActionClicked'");
        target.mViewPay = view;
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onActionClicked(view);
            }
        });

        target.mTvCreateTime = Utils.findRequiredViewAsType(source,
                R.id.tv_balance_time, "field 'mTvCreateTime'", TextView.class);
        // This is a required lookup, so a layout without tv_pay_time fails here with
        // IllegalStateException rather than later in bind.
        target.mTvPayTime = Utils.findRequiredViewAsType(source,
                R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    }

    /**
     * 清空 target 对象。
     */
    @CallSuper
    @Override
    public void unbind() {
        RewardBalanceListViewHolder target = this.target;
        // Fails on a second call, because the first call set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvUserName = null;
        target.mTvAmount = null;
        target.mTvAliPayAccount = null;
        target.mCopyAliPayAccount = null;
        target.mTvWxAccount = null;
        target.mCopyWxAccount = null;
        target.mViewPay = null;
        target.mTvCreateTime = null;
        target.mTvPayTime = null;

        // Listeners are removed through the saved views, since the holder's own fields were nulled
        // just above. Otherwise the buttons would keep listeners that still refer to the holder.
        copyAliPayAccountView.setOnClickListener(null);
        copyAliPayAccountView = null;

        copyWxAccountView.setOnClickListener(null);
        copyWxAccountView = null;

        payView.setOnClickListener(null);
        payView = null;
    }
}
