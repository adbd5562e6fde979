/*
 * Connects RemoveGiftView to its layout: it looks up the refresh layout and recycler view by id
 * into the view's fields, and wires the btn_action click to dispatchAction. unbind clears those
 * fields and the click listener and may run only once.
 */
package com.synovia.telnevik.gift.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RemoveGiftView_ViewBinding implements Unbinder {
  public RemoveGiftView target;

  public View actionView;

  @UiThread
  public RemoveGiftView_ViewBinding(final RemoveGiftView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type, so the layout must
    // contain both views.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "method 'dispatchAction'");
    actionView = view;
    // The debouncing listener drops rapid repeat taps, which keeps double taps from sending the
    // remove request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dispatchAction(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveGiftView target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaches the listener so the button no longer holds the view.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
