/*
 * Binds the refund image view holder to its layout: the constructor finds the required ImageView
 * in the source view and stores it on the holder, and unbind clears that reference again.
 */
package com.synovia.telnevik.transaction.order.refund.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RefundImageViewHolder_ViewBinding implements Unbinder {
  public RefundImageViewHolder target;

  @UiThread
  public RefundImageViewHolder_ViewBinding(RefundImageViewHolder target, View source) {
    this.target = target;

    target.mIvRefundPic = Utils.findRequiredViewAsType(source, R.id.iv_refund_pic, "field 'mIvRefundPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundImageViewHolder target = this.target;
    // Target is cleared before the field, so a repeated unbind meets a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRefundPic = null;
  }
}
