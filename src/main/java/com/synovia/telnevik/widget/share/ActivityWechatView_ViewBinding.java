/*
 * Fills ActivityWechatView's title and image fields from its inflated layout and nulls them on
 * unbind.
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

public class ActivityWechatView_ViewBinding implements Unbinder {
  public ActivityWechatView target;

  @UiThread
  public ActivityWechatView_ViewBinding(ActivityWechatView target, View source) {
    this.target = target;

    // The lookups fail at once, naming the field, if tv_title or iv_image is absent or of the
    // wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWechatView target = this.target;
    // Clearing target before the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvImage = null;
  }
}
