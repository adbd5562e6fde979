/*
 * Connects CustomerView's refresh layout, recycler view and search view fields to the views with
 * matching ids under a source view, and clears them again on unbind. Each lookup checks both
 * presence and type, and the quoted string names the field in the error if a view is missing.
 */
package com.calderio.mother.manager.telnevik.store.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CustomerView_ViewBinding implements Unbinder {
  private CustomerView target;

  @UiThread
  public CustomerView_ViewBinding(CustomerView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerView target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchView = null;
  }
}
