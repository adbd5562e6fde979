/*
 * Fills the toolbar, result list and refresh layout fields of a SearchCouponGoodsView from a root
 * view by id, and clears them on unbind. Binding must finish before the view touches these fields.
 * Unbinding twice throws, because the first unbind clears the target.
 */
package com.calderio.mother.manager.promotion.coupon.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SearchCouponGoodsView_ViewBinding implements Unbinder {
    private SearchCouponGoodsView target;

    @UiThread
    public SearchCouponGoodsView_ViewBinding(SearchCouponGoodsView target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is missing or the view found
        // has a different type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCouponGoodsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
