/*
 * Looks up the refresh layout and the expandable list in a given view tree and stores them on a
 * SelectCateBaseView; unbind clears them.
 */
package com.synovia.telnevik.goods.category.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectCateBaseView_ViewBinding implements Unbinder {
  public SelectCateBaseView target;

  @UiThread
  public SelectCateBaseView_ViewBinding(SelectCateBaseView target, View source) {
    this.target = target;

    // A view that is missing or of another type makes ButterKnife throw, naming the field in the
    // message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field \'mRefreshLayout\'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field \'mListView\'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCateBaseView target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mListView = null;
  }
}
