/*
 * Looks up CategoryView's widgets in a source view, stores them in the view's package-private
 * fields, and wires the add and manager buttons to onViewClicked. unbind reverses this by clearing
 * the fields and detaching the listeners. It may be called only once.
 */
package com.calderio.mother.manager.goods.category.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;

public class CategoryView_ViewBinding implements Unbinder {
  private CategoryView target;

  /**
   * Kept so that unbind can detach this button's click listener.
   */
  private View addButton;

  private View managerButton;

  @UiThread
  public CategoryView_ViewBinding(final CategoryView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field or method name if the id is missing from
    // source. The layout must therefore contain all four widget ids and both button ids.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mListView'", ExpandableListView.class);
    target.mViewNone = Utils.findRequiredView(source, R.id.layout_none, "field 'mViewNone'");
    target.mTvNull = Utils.findRequiredViewAsType(source, R.id.tv_null_message, "field 'mTvNull'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_category_add, "method 'onViewClicked'");
    addButton = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_category_manager, "method 'onViewClicked'");
    managerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryView target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mListView = null;
    target.mViewNone = null;
    target.mTvNull = null;

    addButton.setOnClickListener(null);
    addButton = null;
    managerButton.setOnClickListener(null);
    managerButton = null;
  }
}
