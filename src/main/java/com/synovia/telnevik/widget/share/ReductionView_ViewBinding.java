/*
 * Assigns ReductionView's QR image, name and description fields from its inflated layout, and
 * clears them on unbind. ButterKnife.bind in the view's constructor creates this binding.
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

public class ReductionView_ViewBinding implements Unbinder {
  public ReductionView target;

  @UiThread
  public ReductionView_ViewBinding(ReductionView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in the error.
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReductionView target = this.target;
    // unbind may run only once; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, calling bindReduction or shareReduction would fail.
    target.mIvQrcode = null;
    target.mTvName = null;
    target.mTvDesc = null;
  }
}
