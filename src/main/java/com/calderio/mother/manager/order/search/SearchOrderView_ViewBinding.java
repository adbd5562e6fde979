/*
 * Fills SearchOrderView's four view fields from a source view tree and routes clicks on the
 * selected-type label to chooseSelectedSearchType. unbind reverses both steps.
 */
package com.calderio.mother.manager.order.search;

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
  private SearchOrderView target;

  /**
   * Kept so unbind can detach the click listener from the label.
   */
  private View selectedSearchTypeView;

  @UiThread
  public SearchOrderView_ViewBinding(final SearchOrderView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has the wrong class, and names
    // the quoted field in the error.
    target.mFlSearchHistory = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'mFlSearchHistory'", FrameLayout.class);
    target.mFlSearchResult = Utils.findRequiredViewAsType(source, R.id.fl_search_result, "field 'mFlSearchResult'", FrameLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    // A single lookup serves both the field and the click method, which is why the description
    // mentions both.
    view = Utils.findRequiredView(source, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType' and method 'chooseSelectedSearchType'");
    target.mTvSelectedSearchType = Utils.castView(view, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType'", TextView.class);
    selectedSearchTypeView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not open two popups.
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
    SearchOrderView target = this.target;
    // Because the first unbind nulls target, a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlSearchHistory = null;
    target.mFlSearchResult = null;
    target.mSearchView = null;
    target.mTvSelectedSearchType = null;

    // The listener is removed here so the view no longer points back to the cleared target.
    selectedSearchTypeView.setOnClickListener(null);
    selectedSearchTypeView = null;
  }
}
