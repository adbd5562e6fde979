/*
 * Looks up SelectView's refresh layout, list and confirm button by id and routes confirm clicks to
 * onClickView. unbind clears those fields and the click listener, and throws if called a second
 * time.
 */
package com.synovia.telnevik.coupon.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectView_ViewBinding implements Unbinder {
  public SelectView target;

  public View viewConfirm;

  @UiThread
  public SelectView_ViewBinding(final SelectView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mViewConfirm' and method 'onClickView'");
    target.mViewConfirm = view;
    // The view is also kept here so that unbind can remove its listener after the target's field
    // is cleared.
    viewConfirm = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap confirms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewConfirm = null;

    // Removing the listener here stops later clicks from reaching a target whose fields are
    // already null.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
