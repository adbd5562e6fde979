/*
 * Fills the refresh layout, search field and list of SelectGoodsView by id and routes clicks on
 * the search button to onViewClick; unbind clears the fields and removes that click handler.
 */
package com.calderio.mother.manager.goods.category.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SelectGoodsView_ViewBinding implements Unbinder {
  private SelectGoodsView target;

  /**
   * Kept so that unbind can take the click listener off the search button.
   */
  private View viewTvSearch;

  @UiThread
  public SelectGoodsView_ViewBinding(SelectGoodsView target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_goods_name, "field 'mEdtSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
    viewTvSearch = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has cleared, so a
    // quick double tap runs only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mEdtSearch = null;
    target.mRecyclerView = null;

    // Without this, the button would still call onViewClick on a view whose fields are now null.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
