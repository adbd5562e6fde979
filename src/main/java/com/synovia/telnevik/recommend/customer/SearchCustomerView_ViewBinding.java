/*
 * Binds a SearchCustomerView to its refresh layout and swipe list, found by id under a source
 * view. The constructor writes them into the view's fields. unbind nulls those fields once and
 * throws if it is called again.
 */
package com.synovia.telnevik.recommend.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchCustomerView_ViewBinding implements Unbinder {
    public SearchCustomerView target;

    @UiThread
    public SearchCustomerView_ViewBinding(SearchCustomerView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCustomerView target = this.target;
        // Clearing target first makes any later unbind call fail here instead of touching the view
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
