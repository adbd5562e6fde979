/*
 * Binds seven display views and the clickable add-product text of TobeConfirmedView from a source
 * layout. Clicks on add-product, view-all and confirm go to onViewClickListener through debounced
 * listeners. Each clickable view is kept in a field so unbind() can detach its listener. View-all
 * and confirm are bound for clicks only and are never stored on the target. The required-view
 * lookups fail when an id is missing, so the layout must contain every id used here.
 */
package com.synovia.telnevik.cytaro.platform.detail.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TobeConfirmedView_ViewBinding implements Unbinder {
    public TobeConfirmedView target;

    public View addProductView;
    public View viewAllView;
    public View confirmView;

    @UiThread
    public TobeConfirmedView_ViewBinding(final TobeConfirmedView target, View source) {
        this.target = target;

        target.mRecyclerViewLiveProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_live_product, "field 'mRecyclerViewLiveProduct'", SwipeRecyclerView.class);
        target.mRecyclerViewSelfSaleProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_self_sale_product, "field 'mRecyclerViewSelfSaleProduct'", SwipeRecyclerView.class);
        target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        // The end-time field is filled from the tv_activity_end_time id.
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvExpectedLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_expected_live_time, "field 'mTvExpectedLiveTime'", TextView.class);
        target.mTvLiveProductNum = Utils.findRequiredViewAsType(source, R.id.tv_live_product_num, "field 'mTvLiveProductNum'", TextView.class);
        View view;
        // The add-product view is both a target field and a click source, so one lookup serves
        // both and castView checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_add_product, "field 'mTvAddProduct' and method 'onViewClickListener'");
        target.mTvAddProduct = Utils.castView(view, R.id.tv_add_product, "field 'mTvAddProduct'", TextView.class);
        addProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        // The description only names the method, because this view is not stored on the target.
        view = Utils.findRequiredView(source, R.id.tv_view_all, "method 'onViewClickListener'");
        viewAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClickListener'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TobeConfirmedView target = this.target;
        // Clearing target first turns a repeated unbind() into an IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerViewLiveProduct = null;
        target.mRecyclerViewSelfSaleProduct = null;
        target.mTvActivityName = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvExpectedLiveTime = null;
        target.mTvLiveProductNum = null;
        target.mTvAddProduct = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the old target.
        addProductView.setOnClickListener(null);
        addProductView = null;
        viewAllView.setOnClickListener(null);
        viewAllView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
