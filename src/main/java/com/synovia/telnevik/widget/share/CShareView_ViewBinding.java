/*
 * Connects CShareView's four public view fields to the inflated hierarchy by id, and clears them
 * again on unbind. The target field records whether the bindings are live.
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

public class CShareView_ViewBinding implements Unbinder {
  public CShareView target;

  @UiThread
  public CShareView_ViewBinding(CShareView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type; the quoted field name
    // is used in that error message.
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSubContent = Utils.findRequiredViewAsType(source, R.id.tv_subcontent, "field 'mTvSubContent'", TextView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CShareView target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the view fields can then be set to null through
    // the local copy.
    this.target = null;

    target.mIvQrcode = null;
    target.mTvName = null;
    target.mTvSubContent = null;
    target.mIvBanner = null;
  }
}
