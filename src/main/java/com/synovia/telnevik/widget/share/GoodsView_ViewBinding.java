/*
 * Wires GoodsView's six view fields to children of a source view by id and clears them again on
 * unbind; a second unbind throws IllegalStateException.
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

public class GoodsView_ViewBinding implements Unbinder {
  public GoodsView target;

  @UiThread
  public GoodsView_ViewBinding(GoodsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in that error.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // mViewPrice is taken as a plain View, so a view of any type with this id is accepted.
    target.mViewPrice = Utils.findRequiredView(source, R.id.layout_price_root, "field 'mViewPrice'");
    target.mTvPricePrefix = Utils.findRequiredViewAsType(source, R.id.tv_price_prefix, "field 'mTvPricePrefix'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a repeat call hits the
    // null check above.
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mViewPrice = null;
    target.mTvPricePrefix = null;
    target.mTvPrice = null;
    target.mIvQrcode = null;
  }
}
