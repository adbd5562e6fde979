/*
 * Assigns CouponView's middle text and image fields from the inflated hierarchy by id, and clears
 * them on unbind. Its target reference records whether the bindings are live.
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

public class CouponView_ViewBinding implements Unbinder {
  public CouponView target;

  @UiThread
  public CouponView_ViewBinding(CouponView target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has the wrong type; the quoted name labels
    // that error.
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponView target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMiddle = null;
    target.mIvImage = null;
  }
}
