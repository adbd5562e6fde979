/*
 * Binds SelectParentView to its layout: the refresh layout and recycler view go into its fields,
 * and clicks on the add button reach onViewClick through a debouncing listener. unbind clears
 * those fields and the listener, and a second call throws.
 */
package com.synovia.telnevik.goods.category.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectParentView_ViewBinding implements Unbinder {
  public SelectParentView target;

  public View btnAddView;

  @UiThread
  public SelectParentView_ViewBinding(final SelectParentView target, View view) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // Required lookups throw if the id is absent from the layout, naming the field or method in
    // the message.
    View view2 = Utils.findRequiredView(view, R.id.btn_add, "method 'onViewClick'");
    btnAddView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectParentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
