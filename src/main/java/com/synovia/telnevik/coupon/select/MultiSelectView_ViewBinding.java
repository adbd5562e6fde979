/*
 * Connects MultiSelectView to its layout: it finds the refresh layout and the recycler view, and
 * sends clicks on the confirm button to dispatchAction. unbind clears those fields and the click
 * listener, and may run only once.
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

public class MultiSelectView_ViewBinding implements Unbinder {
  public MultiSelectView target;

  public View viewConfirm;

  @UiThread
  public MultiSelectView_ViewBinding(final MultiSelectView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // source is reused to hold the confirm button, so the root view is no longer reachable after
    // this line.
    source = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mViewConfirm' and method 'dispatchAction'");
    target.mViewConfirm = source;
    viewConfirm = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dispatchAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectView target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewConfirm = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
