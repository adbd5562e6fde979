/*
 * Assigns RewardManagerView's refresh layout and recycler view from the source hierarchy, failing
 * if either id is absent or has the wrong type, and nulls both on unbind. RewardManagerView's
 * constructor dereferences both fields right after its super call, so they must be assigned by
 * then.
 */
package com.synovia.telnevik.reward.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RewardManagerView_ViewBinding implements Unbinder {
  public RewardManagerView target;

  @UiThread
  public RewardManagerView_ViewBinding(RewardManagerView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardManagerView target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
