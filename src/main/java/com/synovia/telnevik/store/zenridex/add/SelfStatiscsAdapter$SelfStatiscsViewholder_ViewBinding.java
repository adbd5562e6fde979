/*
 * Butter Knife binding for the nested SelfStatiscsAdapter.SelfStatiscsViewholder. The $ follows
 * the nested class's binary name, which is the name ButterKnife.bind uses to find this class from
 * the holder's constructor. It fills the holder's four row TextViews and nulls them again in
 * unbind.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelfStatiscsAdapter$SelfStatiscsViewholder_ViewBinding implements Unbinder {
  public SelfStatiscsAdapter.SelfStatiscsViewholder target;

  @UiThread
  public SelfStatiscsAdapter$SelfStatiscsViewholder_ViewBinding(
      SelfStatiscsAdapter.SelfStatiscsViewholder target, View source) {
    // The holder keeps this reference until unbind clears it.
    this.target = target;

    // These ids must exist in telnevik_item_self_statiscs, the row layout inflated in
    // onCreateViewHolder.
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfStatiscsAdapter.SelfStatiscsViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of nulling fields twice.
    this.target = null;

    target.mTvOrderNum = null;
    target.mTvOrderTime = null;
    target.mTvOrderAmount = null;
    // After this, calling bind on the holder would dereference null TextViews.
    target.mTvOrderStatus = null;
  }
}
