/*
 * Connects IncomeView's annotated fields to views found under a source view, routes clicks on
 * iv_date to onViewClick, and undoes both in unbind. Each lookup is required, so a layout missing
 * any of these ids fails during construction rather than later with a null field. The bound click
 * view is kept so unbind can detach its listener.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;

public class IncomeView_ViewBinding implements Unbinder {
    private IncomeView target;

    private View view;

    @UiThread
    public IncomeView_ViewBinding(final IncomeView target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
        target.mTvTransactionProfit = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'mTvTransactionProfit'", TextView.class);
        target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
        target.mTvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'mTvOrderAll'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mListView'", ExpandableListView.class);
        // mNoneView is looked up as a plain View because the field is declared as View, so no type
        // is checked.
        target.mNoneView = Utils.findRequiredView(source, R.id.layout_none, "field 'mNoneView'");
        view = Utils.findRequiredView(source, R.id.iv_date, "method 'onViewClick'");
        this.view = view;
        // Clicks pass through a debouncing listener, which ignores a repeat click arriving before
        // the previous one has been delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeView target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mTvProfit = null;
        target.mTvTransactionProfit = null;
        target.mTvOrderCount = null;
        target.mTvOrderAll = null;
        target.mTvDate = null;
        target.mListView = null;
        target.mNoneView = null;
        
        // Detaching the listener stops a later click from reaching an IncomeView whose fields are
        // now null.
        this.view.setOnClickListener(null);
        this.view = null;
    }
}
