/*
 * Connects ActivityView's three view fields to the children of its inflated layout, and clears
 * them again on unbind.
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

public class ActivityView_ViewBinding implements Unbinder {
  public ActivityView target;

  @UiThread
  public ActivityView_ViewBinding(ActivityView target, View source) {
    this.target = target;

    // Each lookup fails at once, with a message naming the field, if its id is missing or the view
    // has another type.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityView target = this.target;
    // unbind can run only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mIvQrcode = null;
  }
}
