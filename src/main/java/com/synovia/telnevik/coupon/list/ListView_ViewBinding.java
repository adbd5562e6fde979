/*
 * Fills ListView's refresh layout, recycler view and share button from the source view and sends
 * share-button clicks to dispatchAction; unbind() clears the three fields and the listener and may
 * run only once.
 */
package com.synovia.telnevik.coupon.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ListView_ViewBinding implements Unbinder {
  private ListView target;

  private View btnShareCoupons;

  @UiThread
  public ListView_ViewBinding(final ListView target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // One lookup feeds both the mBtnShareCoupons field and the click wiring, and the quoted text
    // names both in the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_share_coupons, "field 'mBtnShareCoupons' and method 'dispatchAction'");
    target.mBtnShareCoupons = view;
    // A local copy is kept because unbind() nulls the target's field before detaching the listener.
    btnShareCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListView target = this.target;
    // target is null after the first unbind(), so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mBtnShareCoupons = null;

    // Removing the listener drops the anonymous class's reference to the ListView.
    btnShareCoupons.setOnClickListener(null);
    btnShareCoupons = null;
  }
}
