/*
 * Binds the presenter's view fields: the constructor finds four views in source, casts each to its
 * field type and assigns it to the target. It also attaches a debounced click listener to the
 * search type label that calls chooseSelectedSearchType. unbind clears the fields and the
 * listener, and works only once.
 */
package com.synovia.telnevik.reward.balance.search;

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

public class SearchRewardBalanceView_ViewBinding implements Unbinder {
  private SearchRewardBalanceView target;

  private View selectedSearchTypeView;

  @UiThread
  public SearchRewardBalanceView_ViewBinding(SearchRewardBalanceView target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType' and method 'chooseSelectedSearchType'");
    target.mTvSelectedSearchType = Utils.castView(view, R.id.tv_selected_searchtype, "field 'mTvSelectedSearchType'", TextView.class);
    // Kept so unbind can detach the click listener.
    selectedSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseSelectedSearchType();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRewardBalanceView target = this.target;
    // target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mTvSelectedSearchType = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Detaching the listener stops clicks from reaching the unbound presenter.
    selectedSearchTypeView.setOnClickListener(null);
    selectedSearchTypeView = null;
  }
}
