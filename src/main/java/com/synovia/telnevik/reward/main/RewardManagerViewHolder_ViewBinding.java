/*
 * Looks up the five row views by id in the source hierarchy and assigns them to the holder,
 * throwing at construction if any is missing or of the wrong type; unbind clears them again.
 */
package com.synovia.telnevik.reward.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RewardManagerViewHolder_ViewBinding implements Unbinder {
  public RewardManagerViewHolder target;

  @UiThread
  public RewardManagerViewHolder_ViewBinding(RewardManagerViewHolder target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'mTvRegisterTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardManagerViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAmount = null;
    target.mTvRegisterTime = null;
  }
}
