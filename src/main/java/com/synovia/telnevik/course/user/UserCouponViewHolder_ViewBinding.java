/*
 * Attaches the eight coupon-row views from an inflated item view to a UserCouponViewHolder, and
 * detaches them again in unbind.
 */
package com.synovia.telnevik.course.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class UserCouponViewHolder_ViewBinding implements Unbinder {
  public UserCouponViewHolder target;

  @UiThread
  public UserCouponViewHolder_ViewBinding(UserCouponViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if an id is missing, and findRequiredViewAsType also throws if the
    // view has a different class.
    target.mViewRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'mViewRoot'");
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The two status views are plain Views whose visibility bindUseStatus switches.
    target.mViewUsed = Utils.findRequiredView(source, R.id.view_used, "field 'mViewUsed'");
    target.mViewUnuse = Utils.findRequiredView(source, R.id.view_unuse, "field 'mViewUnuse'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    // Nulls every bound field so the holder drops its view references.
    target.mViewRoot = null;
    target.mTvMoney = null;
    target.mTvLimit = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mViewUsed = null;
    target.mViewUnuse = null;
  }
}
