/*
 * Finds the logistics status and time text views by id under a given root view and assigns them to
 * the holder; unbind later clears both fields and drops the holder.
 */
package com.synovia.telnevik.transaction.order.material.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DetailLogisticsViewHolder_ViewBinding implements Unbinder {
  public DetailLogisticsViewHolder target;

  @UiThread
  public DetailLogisticsViewHolder_ViewBinding(DetailLogisticsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or not a TextView, naming the field in its
    // message.
    target.mTvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'mTvLogistics'", TextView.class);
    target.mTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'mTvLogisticsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailLogisticsViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLogistics = null;
    target.mTvLogisticsTime = null;
  }
}
