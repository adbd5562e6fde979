/*
 * Fills SearchGoodsView's recycler and refresh-layout fields from a source view by id, and nulls
 * both fields on unbind. Utils fails if either view is missing or is of the wrong class. The
 * binding keeps its target until unbind, and a second unbind throws IllegalStateException because
 * the target was already cleared.
 */
package com.calderio.mother.manager.telnevik.transaction.goods.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SearchGoodsView_ViewBinding implements Unbinder {
    private SearchGoodsView target;

    @UiThread
    public SearchGoodsView_ViewBinding(SearchGoodsView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
