/*
 * Connects a coupon row's views to MultiSelectAdapter.MultiSelectViewHolder. The constructor finds
 * five text views, the minus control and the count view in the row layout and stores them in the
 * holder's fields. It also routes clicks on both the minus and add controls to the holder's
 * dispatchAction. unbind undoes this once, clearing the holder's fields and this object's listener
 * references together.
 */
package com.synovia.telnevik.coupon.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MultiSelectAdapter$MultiSelectViewHolder_ViewBinding implements Unbinder {
  public MultiSelectAdapter.MultiSelectViewHolder target;

  public View viewActionMinus;

  public View viewActionAdd;

  @UiThread
  public MultiSelectAdapter$MultiSelectViewHolder_ViewBinding(
      final MultiSelectAdapter.MultiSelectViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The minus view is stored in the holder and also kept here so unbind can detach its listener;
    // the add view is kept only here, because the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.view_action_minus, "field 'mActionMinus' and method 'dispatchAction'");
    target.mActionMinus = view;
    viewActionMinus = view;
    // Both controls share one handler, and dispatchAction tells them apart by view id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dispatchAction(v);
      }
    });
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_action_add, "method 'dispatchAction'");
    viewActionAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dispatchAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectAdapter.MultiSelectViewHolder target = this.target;
    // The first call nulls target, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mTvLimit = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mActionMinus = null;
    target.mTvNum = null;

    viewActionMinus.setOnClickListener(null);
    viewActionMinus = null;
    viewActionAdd.setOnClickListener(null);
    viewActionAdd = null;
  }
}
