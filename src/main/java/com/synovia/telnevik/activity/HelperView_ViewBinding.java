/*
 * Binds HelperView to its layout. The constructor looks up seven required views by id and assigns
 * them to the presenter's fields, then attaches debounced click listeners to three more views. The
 * more-income button calls income, and both stat panels call statDetail with the clicked view, so
 * statDetail tells them apart by id. The three clickable views are kept in fields so that unbind
 * can detach their listeners.
 */
package com.synovia.telnevik.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.radar.RadarView;
import com.calderio.mother.manager.R;

public class HelperView_ViewBinding implements Unbinder {
    public HelperView target;

    public View viewMoreIncome;

    public View viewCustomerStat;

    public View viewEmployeeStat;

    @UiThread
    public HelperView_ViewBinding(final HelperView target, View source) {
        this.target = target;

        // Reused for each of the three click targets below.
        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRadarView = Utils.findRequiredViewAsType(source, R.id.radar_view, "field 'mRadarView'", RadarView.class);
        target.mTvAmountOrder = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvAmountOrder'", TextView.class);
        target.mTvAmountTrading = Utils.findRequiredViewAsType(source, R.id.tv_trading_amount, "field 'mTvAmountTrading'", TextView.class);
        target.mTvCustomerTotal = Utils.findRequiredViewAsType(source, R.id.tv_customer_total, "field 'mTvCustomerTotal'", TextView.class);
        target.mTvCustomerNew = Utils.findRequiredViewAsType(source, R.id.tv_customer_new, "field 'mTvCustomerNew'", TextView.class);
        target.mTvEmployeeNum = Utils.findRequiredViewAsType(source, R.id.tv_employee_total, "field 'mTvEmployeeNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_more_income, "method 'income'");
        viewMoreIncome = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap calls income once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.income();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_customer_stat, "method 'statDetail'");
        viewCustomerStat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // Passes the clicked view so statDetail can branch on its id; the employee panel
                // below takes the same path.
                target.statDetail(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_employee_stat, "method 'statDetail'");
        viewEmployeeStat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.statDetail(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelperView target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRadarView = null;
        target.mTvAmountOrder = null;
        target.mTvAmountTrading = null;
        target.mTvCustomerTotal = null;
        target.mTvCustomerNew = null;
        target.mTvEmployeeNum = null;

        // Listeners are removed before the fields are dropped, so the views stop holding
        // references to target.
        viewMoreIncome.setOnClickListener(null);
        viewMoreIncome = null;
        viewCustomerStat.setOnClickListener(null);
        viewCustomerStat = null;
        viewEmployeeStat.setOnClickListener(null);
        viewEmployeeStat = null;
    }
}
