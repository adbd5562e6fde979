/*
 * Links HelpView's refresh layout and recycler view fields to views in a source view and clears
 * them on unbind, so the view object stops referencing them. Each binding can be unbound only
 * once.
 */
package com.calderio.mother.manager.telnevik.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HelpView_ViewBinding implements Unbinder {
  private HelpView target;

  @UiThread
  public HelpView_ViewBinding(HelpView target, View source) {
    this.target = target;

    // Throws with the field name if a view is missing or has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
