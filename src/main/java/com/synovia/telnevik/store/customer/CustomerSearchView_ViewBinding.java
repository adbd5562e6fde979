/*
 * Binds the search screen's views into CustomerSearchView's public fields with ButterKnife and
 * makes taps on the search-type label open the type popup. unbind reverses this, and a second
 * unbind throws.
 */
package com.synovia.telnevik.store.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CustomerSearchView_ViewBinding implements Unbinder {
    public CustomerSearchView target;

    /**
     * Kept so that unbind can remove the click listener set here.
     */
    public View selectedSearchTypeView;

    @UiThread
    public CustomerSearchView_ViewBinding(final CustomerSearchView target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
        // The type label is looked up once and serves both as a field and as the click target.
        view = Utils.findRequiredView(source, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType' and method 'chooseSelectedSearchType'");
        target.mTvSelectedSearchType = Utils.castView(view, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType'", TextView.class);
        selectedSearchTypeView = view;
        // ButterKnife's debouncing listener ignores a tap that arrives before the previous one has
        // been processed, so a burst of taps opens one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseSelectedSearchType();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerSearchView target = this.target;
        // target doubles as the bound flag: it is nulled before anything is cleared, so a repeated
        // call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchView = null;
        target.mTvSelectedSearchType = null;

        selectedSearchTypeView.setOnClickListener(null);
        selectedSearchTypeView = null;
    }
}
