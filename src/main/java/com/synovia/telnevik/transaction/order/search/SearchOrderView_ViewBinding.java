/*
 * Connects a SearchOrderView to views in the given root. The constructor looks up the two frame
 * layouts, the SearchView and the type label, and routes clicks on the label to
 * chooseSelectedSearchType. Binding must happen before any code that uses these fields. unbind
 * reverses this once and leaves the fields null.
 */
package com.synovia.telnevik.transaction.order.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SearchOrderView_ViewBinding implements Unbinder {

    public SearchOrderView target;

    public View selectTypeView;

    @UiThread
    public SearchOrderView_ViewBinding(final SearchOrderView target, View activity) {
        this.target = target;

        target.mFlSearchHistory = Utils.findRequiredViewAsType(activity, R.id.fl_search_history, "field 'mFlSearchHistory'", FrameLayout.class);
        target.mFlSearchResult = Utils.findRequiredViewAsType(activity, R.id.fl_search_result, "field 'mFlSearchResult'", FrameLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(activity, R.id.search_view, "field 'mSearchView'", SearchView.class);
        // One lookup serves both the label field and the click handler, so if the view is missing,
        // lookup fails here with a message naming both.
        View view = Utils.findRequiredView(activity, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType' and method 'chooseSelectedSearchType'");
        target.mTvSelectedSearchType = Utils.castView(view, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType'", TextView.class);
        selectTypeView = view;

        // Debounced, so a quick second tap is ignored instead of opening another popup.
        selectTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseSelectedSearchType();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchOrderView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFlSearchHistory = null;
        target.mFlSearchResult = null;
        target.mSearchView = null;
        target.mTvSelectedSearchType = null;

        // Removing the listener drops the view's reference back to target.
        selectTypeView.setOnClickListener(null);
        selectTypeView = null;
    }
}
