/*
 * Connects PrizeViewHolder's TextView fields to views under a root View and later clears them
 * again. The constructor looks up each view by resource id and stores it in the holder. unbind
 * nulls those fields and drops the target, and it can succeed only once per binding.
 */
package com.synovia.telnevik.lottery.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PrizeViewHolder_ViewBinding implements Unbinder {
  public PrizeViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails with an error naming the field if the id
   * is absent or the view is not a TextView, so the layout must contain all three ids.
   */
  @UiThread
  public PrizeViewHolder_ViewBinding(PrizeViewHolder target, View source) {
    this.target = target;

    target.mTvLotteryType = Utils.findRequiredViewAsType(source, R.id.tv_lottery_type, "field 'mTvLotteryType'", TextView.class);
    target.mTvLotteryCount = Utils.findRequiredViewAsType(source, R.id.tv_lottery_count, "field 'mTvLotteryCount'", TextView.class);
    target.mTvLotteryName = Utils.findRequiredViewAsType(source, R.id.tv_lottery_name, "field 'mTvLotteryName'", TextView.class);
  }

  /**
   * A second call finds target already null and throws, so each binding may be unbound once only.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared first and the holder's views can still be
    // nulled through the local reference.
    PrizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLotteryType = null;
    target.mTvLotteryCount = null;
    target.mTvLotteryName = null;
  }
}
