/*
 * Looks up the SwipeRecyclerView with the recycler_view id and stores it in
 * AttrView.mRecyclerView. unbind nulls that field and marks the binding released, and it throws
 * IllegalStateException on a second call.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AttrView_ViewBinding implements Unbinder {
  public AttrView target;

  @UiThread
  public AttrView_ViewBinding(AttrView target, View source) {
    this.target = target;

    // AttrView's constructor uses mRecyclerView right after its super call, so this assignment has
    // to happen before that code runs.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttrView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
