/*
 * Assigns CouponCenterView's QR image and name fields from the inflated hierarchy by id, and
 * clears them on unbind. Its target reference tells whether the bindings are still live.
 */
package com.synovia.telnevik.widget.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CouponCenterView_ViewBinding implements Unbinder {
  public CouponCenterView target;

  @UiThread
  public CouponCenterView_ViewBinding(CouponCenterView target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or has the wrong type; the quoted text names the field
    // in that error.
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCenterView target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrcode = null;
    target.mTvName = null;
  }
}
