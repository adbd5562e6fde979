/*
 * Binds SelectView to its layout: the refresh layout and expandable list go into its fields, and
 * clicks on the confirm button reach dispatchAction through a debouncing listener. unbind clears
 * those fields and the listener, and a second call throws.
 */
package com.synovia.telnevik.goods.category.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

public class SelectView_ViewBinding implements Unbinder {
  public SelectView target;

  public View btnConfirmView;

  @UiThread
  public SelectView_ViewBinding(final SelectView target, View view) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(view, R.id.expandable_list_view, "field 'mListView'", ExpandableListView.class);
    // Required lookups throw if the id is absent from the layout.
    View view2 = Utils.findRequiredView(view, R.id.btn_confirm, "method 'dispatchAction'");
    btnConfirmView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dispatchAction(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.mRefreshLayout = null;
    target.mListView = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
