/*
 * Connects CashBackDataView's public view fields to views in its layout, and sends clicks on the
 * buyer count, the sharer count and the conversion-rate icon to onViewClickListener. The
 * constructor finds and casts every required view, and keeps the three clickable views so unbind
 * can detach their listeners later. unbind nulls the target's fields and listeners once and throws
 * if it is called again.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

public class CashBackDataView_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which checks it to reject a second call.
     */
    public CashBackDataView target;

    public View buyNumView;

    public View shareNumView;

    public View rateIconView;

    /**
     * Each required lookup throws if its id is missing or its view has the wrong type, with the
     * quoted field text in the error message.
     */
    @UiThread
    public CashBackDataView_ViewBinding(final CashBackDataView target, View source) {
        this.target = target;

        target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        target.mTvSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'mTvSalesNum'", TextView.class);
        target.mTvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'mTvPayNum'", TextView.class);
        target.mTvVisitorsNum = Utils.findRequiredViewAsType(source, R.id.tv_visitors_num, "field 'mTvVisitorsNum'", TextView.class);
        target.mTvActivityRate = Utils.findRequiredViewAsType(source, R.id.tv_activity_rate, "field 'mTvActivityRate'", TextView.class);
        target.mTvPerBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_per_buy_num, "field 'mTvPerBuyNum'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRvCustomerBuy = Utils.findRequiredViewAsType(source, R.id.rv_client_buy, "field 'mRvCustomerBuy'", RecyclerView.class);
        target.mRvCustomerShare = Utils.findRequiredViewAsType(source, R.id.rv_client_share, "field 'mRvCustomerShare'", RecyclerView.class);
        View view;
        // A single lookup provides both the mTvCustomerBuyNum field and the click source, and the
        // view is kept in buyNumView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_client_buy_num, "field 'mTvCustomerBuyNum' and method 'onViewClickListener'");
        target.mTvCustomerBuyNum = Utils.castView(view, R.id.tv_client_buy_num, "field 'mTvCustomerBuyNum'", TextView.class);
        buyNumView = view;
        // The debounced listener ignores a click that comes right after an accepted one, so one
        // tap asks the presenter only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_client_share_num, "field 'mTvCustomerShareNum' and method 'onViewClickListener'");
        target.mTvCustomerShareNum = Utils.castView(view, R.id.tv_client_share_num, "field 'mTvCustomerShareNum'", TextView.class);
        shareNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        target.mChartOrder = Utils.findRequiredViewAsType(source, R.id.chart_line_order, "field 'mChartOrder'", LineChart.class);
        // The rate icon gets only a listener and no target field, so only rateIconView refers to
        // it.
        view = Utils.findRequiredView(source, R.id.tv_activity_rate_icon, "method 'onViewClickListener'");
        rateIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
    }

    /**
     * Clears target before anything else so that a repeated call fails at the guard.
     */
    @Override
    @CallSuper
    public void unbind() {
        CashBackDataView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPay = null;
        target.mTvSalesNum = null;
        target.mTvPayNum = null;
        target.mTvVisitorsNum = null;
        target.mTvActivityRate = null;
        target.mTvPerBuyNum = null;
        target.mRefreshLayout = null;
        target.mRvCustomerBuy = null;
        target.mRvCustomerShare = null;
        target.mTvCustomerBuyNum = null;
        target.mTvCustomerShareNum = null;
        target.mChartOrder = null;

        // Removing the listeners drops the anonymous classes' reference from the views to the old
        // target.
        buyNumView.setOnClickListener(null);
        buyNumView = null;
        shareNumView.setOnClickListener(null);
        shareNumView = null;
        rateIconView.setOnClickListener(null);
        rateIconView = null;
    }
}
