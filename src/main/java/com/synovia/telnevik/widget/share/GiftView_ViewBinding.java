/*
 * Assigns GiftView's four public view fields from the inflated hierarchy by id, and sets them to
 * null on unbind. Its target reference records whether the bindings are live.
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

public class GiftView_ViewBinding implements Unbinder {
  public GiftView target;

  @UiThread
  public GiftView_ViewBinding(GiftView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type; the quoted field name
    // appears in that error.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, and the fields are nulled through the local copy.
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mIvQrcode = null;
  }
}
