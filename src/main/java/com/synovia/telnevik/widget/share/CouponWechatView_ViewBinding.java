/*
 * Assigns CouponWechatView's amount and type text fields from the inflated hierarchy by id, and
 * clears them on unbind. Its target reference tells whether the bindings are live.
 */
package com.synovia.telnevik.widget.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CouponWechatView_ViewBinding implements Unbinder {
  public CouponWechatView target;

  @UiThread
  public CouponWechatView_ViewBinding(CouponWechatView target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has the wrong type; the quoted field name
    // labels the error.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponWechatView target = this.target;
    // Unbinding twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mTvType = null;
  }
}
