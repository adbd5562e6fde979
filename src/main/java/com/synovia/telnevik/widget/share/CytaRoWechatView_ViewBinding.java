/*
 * Assigns CytaRoWechatView's single image field from its inflated layout and clears it on unbind;
 * ButterKnife.bind in the view's constructor creates it.
 */
package com.synovia.telnevik.widget.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CytaRoWechatView_ViewBinding implements Unbinder {
  public CytaRoWechatView target;

  @UiThread
  public CytaRoWechatView_ViewBinding(CytaRoWechatView target, View source) {
    this.target = target;

    // Throws if iv_image is missing from the layout or is not an ImageView.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CytaRoWechatView target = this.target;
    // unbind may run only once; a second call throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
  }
}
