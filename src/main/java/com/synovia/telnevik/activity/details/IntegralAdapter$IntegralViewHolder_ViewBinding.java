/*
 * Stores the five text views of a record row into an IntegralViewHolder and nulls them on unbind.
 * Each lookup fails at bind time if its view is absent or is not a TextView.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class IntegralAdapter$IntegralViewHolder_ViewBinding implements Unbinder {
  public IntegralAdapter.IntegralViewHolder target;

  @UiThread
  public IntegralAdapter$IntegralViewHolder_ViewBinding(IntegralAdapter.IntegralViewHolder target,
      View source) {
    this.target = target;

    target.mTvCPhone = Utils.findRequiredViewAsType(source, R.id.tv_c_number, "field 'mTvCPhone'", TextView.class);
    // mTvGoodsName comes from the tv_b_number view, and mTvCPhone above comes from tv_c_number, so
    // layout ids and field names do not match.
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_b_number, "field 'mTvGoodsName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCCount = Utils.findRequiredViewAsType(source, R.id.tv_c_count, "field 'mTvCCount'", TextView.class);
    target.mTvBCount = Utils.findRequiredViewAsType(source, R.id.tv_b_count, "field 'mTvBCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAdapter.IntegralViewHolder target = this.target;
    // Unbinding twice throws rather than nulling fields that are already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvCPhone = null;
    target.mTvGoodsName = null;
    target.mTvTime = null;
    target.mTvCCount = null;
    target.mTvBCount = null;
  }
}
