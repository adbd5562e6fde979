/*
 * Fills SearchCustomerView's view fields from an inflated layout and routes clicks on the
 * search-type label to chooseSelectedSearchType; unbind undoes both. The constructor must run
 * before SearchCustomerView.selectItem, which reads these fields. unbind is allowed only once per
 * binding.
 */
package com.synovia.telnevik.cashback.detail;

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

public class SearchCustomerView_ViewBinding implements Unbinder {
    public SearchCustomerView target;

    /**
     * Kept only so that unbind can detach the click listener.
     */
    public View selectedSearchTypeView;

    @UiThread
    public SearchCustomerView_ViewBinding(final SearchCustomerView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // text names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);

        View viewTv_selected_searchtype = Utils.findRequiredView(source, R.id.tv_selected_searchtype,
                "field 'mTvSelectedSearchType' and method 'chooseSelectedSearchType'");
        target.mTvSelectedSearchType = Utils.castView(viewTv_selected_searchtype, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType'", TextView.class);

        selectedSearchTypeView = viewTv_selected_searchtype;
        // The debouncing listener ignores a quick repeat tap, so one burst of taps calls
        // chooseSelectedSearchType once.
        viewTv_selected_searchtype.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.chooseSelectedSearchType();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCustomerView target = this.target;
        // A null target means the binding was already cleared, so a second unbind throws instead
        // of writing to a detached presenter.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields leaves the presenter holding no references to the bound views.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchView = null;
        target.mTvSelectedSearchType = null;

        selectedSearchTypeView.setOnClickListener(null);
        selectedSearchTypeView = null;
    }
}
