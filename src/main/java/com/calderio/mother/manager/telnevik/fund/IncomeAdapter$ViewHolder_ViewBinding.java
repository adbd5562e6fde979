/*
 * Wires the six text views of one income row into an IncomeAdapter.ViewHolder and clears them
 * again. The constructor looks each view up by id under the given root and stores it in the
 * matching holder field. unbind nulls those fields and drops the stored holder, so it can succeed
 * only once per binding.
 */
package com.calderio.mother.manager.telnevik.fund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class IncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeAdapter.ViewHolder viewHolder;

  @UiThread
  public IncomeAdapter$ViewHolder_ViewBinding(IncomeAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // "Required" lookups throw if the layout has no view with this id, so a renamed or removed id
    // fails as soon as the row is created rather than when the row is bound.
    viewHolder.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    viewHolder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    viewHolder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewHolder.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    viewHolder.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    viewHolder.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second unbind finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored holder is cleared before its fields, so the guard above trips on any later call.
    this.viewHolder = null;
    viewHolder.mTvDate = null;
    viewHolder.mTvTime = null;
    viewHolder.mTvTitle = null;
    viewHolder.mTvCode = null;
    viewHolder.mTvStatus = null;
    viewHolder.mTvAmount = null;
  }
}
