/*
 * Connects a WithdrawRecordsView to its layout by looking up the recycler view and the refresh
 * layout by id and casting them to the field types. unbind clears both fields and works once only;
 * a second call throws.
 */
package com.calderio.mother.manager.fund.withdrawrecords;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class WithdrawRecordsView_ViewBinding implements Unbinder {
  private WithdrawRecordsView target;

  @UiThread
  public WithdrawRecordsView_ViewBinding(WithdrawRecordsView target, View source) {
    // Kept so unbind can later null the fields of this same target.
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
