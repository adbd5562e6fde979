/*
 * Looks up the recycler and the refresh layout by id in a source view and assigns them to a
 * SearchGoodsView; unbind sets both fields to null and can succeed only once per binding.
 */
package com.synovia.telnevik.transaction.goods.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchGoodsView_ViewBinding implements Unbinder {
    public SearchGoodsView mTarget;

    @UiThread
    public SearchGoodsView_ViewBinding(SearchGoodsView target, View source) {
        this.mTarget = target;

        // findRequiredViewAsType fails if the id is missing or the view is of another type, and
        // names the field in its message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchGoodsView target = this.mTarget;
        // mTarget also records whether the binding is still live, so a second unbind call throws
        // instead of passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.mTarget = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
