/*
 * Assigns AlbumFragmentView's refresh layout and recycler view from a source view by id, throwing
 * if either one is absent or of another type, and unbind sets both fields back to null.
 */
package com.calderio.mother.manager.bdt.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AlbumFragmentView_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same view instance, and set to null after the first unbind.
   */
  private AlbumFragmentView target;

  @UiThread
  public AlbumFragmentView_ViewBinding(AlbumFragmentView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragmentView target = this.target;
    // A second unbind is rejected because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
