/*
 * Fills a performance row holder's three text fields from its item view and clears them on unbind.
 * The holder's constructor reaches this through ButterKnife.bind, so the fields are set before
 * bind writes any text.
 */
package com.synovia.telnevik.store.zenridex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelfPerformanceAdapter$SelfPerformanceViewHolder_ViewBinding implements Unbinder {
  public SelfPerformanceAdapter.SelfPerformanceViewHolder target;

  @UiThread
  public SelfPerformanceAdapter$SelfPerformanceViewHolder_ViewBinding(SelfPerformanceAdapter.SelfPerformanceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is missing from the row layout or
    // the view is not a TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    target.mTvSettledAoumt = Utils.findRequiredViewAsType(source, R.id.tv_settled_amount, "field 'mTvSettledAoumt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfPerformanceAdapter.SelfPerformanceViewHolder target = this.target;
    // unbind is one-shot; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvSales = null;
    target.mTvSettledAoumt = null;
  }
}
