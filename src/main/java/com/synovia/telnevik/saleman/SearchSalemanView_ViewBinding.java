/*
 * Looks up the refresh layout and recycler view in a source view, assigns them to a
 * SearchSalemanView's fields, and clears them again on unbind. findRequiredViewAsType fails if
 * either id is missing or has the wrong type.
 */
package com.synovia.telnevik.saleman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchSalemanView_ViewBinding implements Unbinder {
    public SearchSalemanView target;

    @UiThread
    public SearchSalemanView_ViewBinding(SearchSalemanView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSalemanView target = this.target;
        // A binding can be cleared only once, because target is already null on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
