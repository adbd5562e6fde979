/*
 * Assigns GoodsWechatView's image, tag and two price views from the source view by id, and nulls
 * them on unbind; a second unbind throws IllegalStateException.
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

public class GoodsWechatView_ViewBinding implements Unbinder {
  public GoodsWechatView target;

  @UiThread
  public GoodsWechatView_ViewBinding(GoodsWechatView target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at bind time, naming the field, so the layout
    // must declare all four children.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'mIvTag'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'mTvPriceOld'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsWechatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check.
    this.target = null;

    target.mIvImage = null;
    target.mIvTag = null;
    target.mTvPrice = null;
    target.mTvPriceOld = null;
  }
}
