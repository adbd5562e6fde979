package com.synovia.telnevik.coupon.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import c.a.c_2;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Fills SearchGoodsView's recycler and refresh layout fields from the given root view.
 */
public class SearchGoodsView_ViewBinding implements Unbinder {

    public SearchGoodsView target;

    @UiThread
    public SearchGoodsView_ViewBinding(SearchGoodsView target, View source) {
        this.target = target;

        target.mRecyclerView = c_2.b(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = c_2.b(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void a() {
        // A second a() finds target null and throws IllegalStateException.
        SearchGoodsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
