/*
 * Wires RewardManagerHeaderViewHolder to its layout by filling the holder's five text-view fields
 * and installing click handlers on five views, all forwarding to dispatchViewAction. The date
 * label is both a bound field and a click target, so one lookup serves both. Each clickable view
 * is kept in a field of this binding so unbind can remove its listener; unbind then nulls the
 * holder's fields and these references, and may run only once. Every lookup is required, so a
 * missing id or wrong type fails when the binding is built.
 */
package com.synovia.telnevik.reward.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RewardManagerHeaderViewHolder_ViewBinding implements Unbinder {
    public RewardManagerHeaderViewHolder target;

    /**
     * One field per clickable view, kept so unbind can reach them.
     */
    public View viewDataDate;
    public View viewRewardDetail;
    public View viewRewardBalance;
    public View viewEvaluate;
    public View viewSearchCustomers;

    @UiThread
    public RewardManagerHeaderViewHolder_ViewBinding(RewardManagerHeaderViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_data_date, "field 'mTvDataDate' and method 'dispatchViewAction'");
        // castView type-checks the date view already found instead of looking it up a second time.
        target.mTvDataDate = Utils.castView(view, R.id.tv_data_date, "field 'mTvDataDate'", TextView.class);
        viewDataDate = view;
        // Every click handler here is a DebouncingOnClickListener, which ignores repeat clicks in
        // quick succession, so one tap gives one dispatch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchViewAction(v);
            }
        });
        // The four number labels get no click handlers, and bindStats fills their text.
        target.mTvNumSales = Utils.findRequiredViewAsType(source, R.id.tv_num_sales, "field 'mTvNumSales'", TextView.class);
        target.mTvNumOrders = Utils.findRequiredViewAsType(source, R.id.tv_num_orders, "field 'mTvNumOrders'", TextView.class);
        target.mTvNumSetted = Utils.findRequiredViewAsType(source, R.id.tv_num_setted, "field 'mTvNumSetted'", TextView.class);
        target.mTvNumEval = Utils.findRequiredViewAsType(source, R.id.tv_num_evaluate, "field 'mTvNumEval'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_reward_detail, "method 'dispatchViewAction'");
        viewRewardDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchViewAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_reward_balance, "method 'dispatchViewAction'");
        viewRewardBalance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchViewAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_evaluate, "method 'dispatchViewAction'");
        viewEvaluate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchViewAction(v);
            }
        });
        // The search-customers area is always clickable, but dispatchViewAction acts on it only
        // when searchCustomersListener is set.
        view = Utils.findRequiredView(source, R.id.view_search_customers, "method 'dispatchViewAction'");
        viewSearchCustomers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchViewAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardManagerHeaderViewHolder target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDataDate = null;
        target.mTvNumSales = null;
        target.mTvNumOrders = null;
        target.mTvNumSetted = null;
        target.mTvNumEval = null;

        // Listeners are removed before the references are nulled, so these views stop calling into
        // the released holder.
        viewDataDate.setOnClickListener(null);
        viewDataDate = null;
        viewRewardDetail.setOnClickListener(null);
        viewRewardDetail = null;
        viewRewardBalance.setOnClickListener(null);
        viewRewardBalance = null;
        viewEvaluate.setOnClickListener(null);
        viewEvaluate = null;
        viewSearchCustomers.setOnClickListener(null);
        viewSearchCustomers = null;
    }
}
