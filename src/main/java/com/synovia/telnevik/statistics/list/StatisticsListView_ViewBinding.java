/*
 * Binds the statistics screen's views to StatisticsListView by id and wires the order-detail
 * view's click to checkDetail; unbind clears the fields and the listener. The finished-amount
 * field takes the view with id tv_order_confirmed_amount and the confirmed-amount field takes
 * tv_order_payed_amount, so the wait-confirm amount appears in tv_order_payed_amount and the
 * finished amount in tv_order_confirmed_amount.
 */
package com.synovia.telnevik.statistics.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import lecho.lib.hellocharts.view.LineChartView;

public class StatisticsListView_ViewBinding implements Unbinder {
    public StatisticsListView target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    public View viewCheckOrderDetail;

    @UiThread
    public StatisticsListView_ViewBinding(StatisticsListView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mLineChartViewBusiness = Utils.findRequiredViewAsType(source, R.id.line_chart_view_business, "field 'mLineChartViewBusiness'", LineChartView.class);
        target.mTvOrderFinishedAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_confirmed_amount, "field 'mTvOrderFinishedAmount'", TextView.class);
        target.mTvOrderConfirmedAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_payed_amount, "field 'mTvOrderConfirmedAmount'", TextView.class);
        target.mViewTopGoodsIndicator = Utils.findRequiredView(source, R.id.view_top_goods_indicator, "field 'mViewTopGoodsIndicator'");
        target.mLineTopGoods = Utils.findRequiredView(source, R.id.line_top_goods, "field 'mLineTopGoods'");
        target.mViewContainerGoods = Utils.findRequiredViewAsType(source, R.id.viewcontainer_goods_topten, "field 'mViewContainerGoods'", LinearLayout.class);
        target.mViewChartIllust = Utils.findRequiredView(source, R.id.view_chart_illust, "field 'mViewChartIllust'");
        viewCheckOrderDetail = Utils.findRequiredView(source, R.id.view_check_order_detail, "method 'checkDetail'");
        // The debouncing listener ignores repeated clicks in quick succession, so a fast double
        // tap reaches checkDetail once.
        viewCheckOrderDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.checkDetail(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsListView target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mLineChartViewBusiness = null;
        target.mTvOrderFinishedAmount = null;
        target.mTvOrderConfirmedAmount = null;
        target.mViewTopGoodsIndicator = null;
        target.mLineTopGoods = null;
        target.mViewContainerGoods = null;
        target.mViewChartIllust = null;

        // Removing the listener drops the anonymous listener's captured reference to target, which
        // the view would otherwise keep holding.
        viewCheckOrderDetail.setOnClickListener(null);
        viewCheckOrderDetail = null;
    }
}
