/*
 * Looks up the recycler view and refresh layout by id in the given root and stores them in a
 * CustomerListView's fields. unbind clears both fields and throws if it is called a second time.
 * Each lookup throws when its id is missing or the view has the wrong type.
 */
package com.calderio.mother.manager.promotion.customer.protential.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CustomerListView_ViewBinding implements Unbinder {
  private CustomerListView target;

  @UiThread
  public CustomerListView_ViewBinding(CustomerListView target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message if this lookup fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail fast at the check
    // above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
