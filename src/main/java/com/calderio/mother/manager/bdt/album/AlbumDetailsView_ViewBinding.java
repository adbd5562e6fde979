/*
 * Binds AlbumDetailsView's refresh layout, grid and two bars from the inflated layout, and routes
 * clicks on the four bottom buttons to its onViewClick. Each button is kept in a field so that
 * unbind can detach its listener. unbind nulls the view's bound fields and may run only once.
 */
package com.calderio.mother.manager.bdt.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AlbumDetailsView_ViewBinding implements Unbinder {
  private AlbumDetailsView target;

  private View uploadButton;
  private View deleteCheckButton;
  private View cancelButton;
  private View deleteButton;

  @UiThread
  public AlbumDetailsView_ViewBinding(final AlbumDetailsView target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id, and the error message names the field or
    // method.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mOperation = Utils.findRequiredView(source, R.id.layout_operate, "field 'mOperation'");
    target.mDelete = Utils.findRequiredView(source, R.id.layout_delete, "field 'mDelete'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClick'");
    uploadButton = view;
    // The debouncing wrapper ignores a second click that arrives while the first is still being
    // handled, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_check, "method 'onViewClick'");
    deleteCheckButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClick'");
    deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDetailsView target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mOperation = null;
    target.mDelete = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the view.
    uploadButton.setOnClickListener(null);
    uploadButton = null;
    deleteCheckButton.setOnClickListener(null);
    deleteCheckButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    deleteButton.setOnClickListener(null);
    deleteButton = null;
  }
}
