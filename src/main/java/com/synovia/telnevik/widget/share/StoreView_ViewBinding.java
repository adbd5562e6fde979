/*
 * Assigns StoreView's QR image and name fields from its inflated layout and clears them on unbind;
 * ButterKnife.bind in the view's constructor creates this binding.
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

public class StoreView_ViewBinding implements Unbinder {
  public StoreView target;

  @UiThread
  public StoreView_ViewBinding(StoreView target, View source) {
    this.target = target;

    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    // mTvName is bound to tv_store_name, not tv_name as in the other share views; each lookup
    // throws if its id is missing or has the wrong type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreView target = this.target;
    // unbind may run only once; a repeated call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrcode = null;
    target.mTvName = null;
  }
}
