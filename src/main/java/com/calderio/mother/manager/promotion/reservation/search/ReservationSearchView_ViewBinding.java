/*
 * Binds ReservationSearchView's two containers, search view and type label from the source view,
 * and sends clicks on the label to chooseSelectedSearchType. The label view is also kept here, so
 * unbind can remove its click listener as well as clear the fields.
 */
package com.calderio.mother.manager.promotion.reservation.search;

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

public class ReservationSearchView_ViewBinding implements Unbinder {
    private ReservationSearchView target;

    private View selectedSearchTypeView;

    @UiThread
    public ReservationSearchView_ViewBinding(final ReservationSearchView target, View source) {
        this.target = target;

        target.mFlSearchHistory = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'mFlSearchHistory'", FrameLayout.class);
        target.mFlSearchResult = Utils.findRequiredViewAsType(source, R.id.fl_search_result, "field 'mFlSearchResult'", FrameLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
        View view;
        // One lookup serves both the label field and the click handler, so its description names
        // both.
        view = Utils.findRequiredView(source, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType' and method 'chooseSelectedSearchType'");
        target.mTvSelectedSearchType = Utils.castView(view, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType'", TextView.class);
        selectedSearchTypeView = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
        // double tap does not open two popups.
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
        ReservationSearchView target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlSearchHistory = null;
        target.mFlSearchResult = null;
        target.mSearchView = null;
        target.mTvSelectedSearchType = null;

        // Removing the listener stops a late click from reaching the unbound view.
        selectedSearchTypeView.setOnClickListener(null);
        selectedSearchTypeView = null;
    }
}
