/*
 * Finds recycler_view and refresh_layout in the source view and stores them in the SearchGoodsView
 * fields that its constructor uses. unbind clears the fields and can run only once.
 */
package com.synovia.telnevik.coupon.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchGoodsView_ViewBinding implements Unbinder {

    public SearchGoodsView target;

    @UiThread
    public SearchGoodsView_ViewBinding(SearchGoodsView target, View source) {
        this.target = target;

        // A missing view or one of the wrong type throws here; the description string names the
        // field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind() finds target null and throws IllegalStateException.
        SearchGoodsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // this.target is cleared before the fields, so the guard above sees null on any later
        // call.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
