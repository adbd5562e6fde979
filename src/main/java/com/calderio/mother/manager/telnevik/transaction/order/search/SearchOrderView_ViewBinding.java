/*
 * Binds SearchOrderView's four view fields from a root view and makes the selected-type label call
 * chooseSelectedSearchType through a debouncing click listener. unbind clears the fields and
 * detaches that listener. The label is also kept in searchTypeView so unbind can still reach it
 * after the target's fields are nulled.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class SearchOrderView_ViewBinding implements Unbinder {
    private SearchOrderView target;

    private View searchTypeView;

    @UiThread
    public SearchOrderView_ViewBinding(final SearchOrderView target, View source) {
        this.target = target;

        target.mFlSearchHistory = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'mFlSearchHistory'", FrameLayout.class);
        target.mFlSearchResult = Utils.findRequiredViewAsType(source, R.id.fl_search_result, "field 'mFlSearchResult'", FrameLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
        // findRequiredView throws if the id is absent. The description names both the field and
        // the click method, so that error says what needed the view.
        View mTvSelectedSearchTypeView = Utils.findRequiredView(source, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType' and method 'chooseSelectedSearchType'");
        target.mTvSelectedSearchType = Utils.castView(mTvSelectedSearchTypeView, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType'", TextView.class);
        searchTypeView = mTvSelectedSearchTypeView;
        mTvSelectedSearchTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseSelectedSearchType();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchOrderView _target = target;
        // A second unbind throws, since target is set to null on the first.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        _target.mFlSearchHistory = null;
        _target.mFlSearchResult = null;
        _target.mSearchView = null;
        _target.mTvSelectedSearchType = null;

        // Removing the listener drops its reference to the SearchOrderView.
        searchTypeView.setOnClickListener(null);
        searchTypeView = null;

    }
}
