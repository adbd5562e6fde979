/*
 * Binds FullReductionDataView's refresh layout, recycler and three total labels from source, and
 * sets them back to null in unbind. The fields are written straight onto target, so the view can
 * use them only after this binding has run. A second unbind call throws IllegalStateException.
 */
package com.synovia.telnevik.fullreduction.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FullReductionDataView_ViewBinding implements Unbinder {

    public FullReductionDataView target;

    @UiThread
    public FullReductionDataView_ViewBinding(FullReductionDataView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        // Each lookup throws if source lacks the id or the id names a view of another type, so the
        // layout must contain all five ids.
        target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
        target.mTvPayerNum = Utils.findRequiredViewAsType(source, R.id.tv_payers_num, "field 'mTvPayerNum'", TextView.class);
        target.mTvOrdeNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrdeNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullReductionDataView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvPayAmount = null;
        target.mTvPayerNum = null;
        target.mTvOrdeNum = null;
    }
}
