/*
 * Connects GiftWechatView's mIvImage to the iv_image child of a source view and later releases it;
 * unbind may run once, and a second call throws IllegalStateException.
 */
package com.synovia.telnevik.widget.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GiftWechatView_ViewBinding implements Unbinder {
  public GiftWechatView target;

  @UiThread
  public GiftWechatView_ViewBinding(GiftWechatView target, View source) {
    this.target = target;

    // Throws if iv_image is absent or is not an ImageView, naming the field in the message.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftWechatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
  }
}
