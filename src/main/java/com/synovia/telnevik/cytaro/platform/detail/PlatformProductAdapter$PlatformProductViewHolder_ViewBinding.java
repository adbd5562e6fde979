/*
 * Connects a PlatformProductAdapter.PlatformProductViewHolder's image, name and price fields to
 * item views by id, and clears them on unbind. It runs from the holder's ButterKnife.bind call.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PlatformProductAdapter$PlatformProductViewHolder_ViewBinding implements Unbinder {
  public PlatformProductAdapter.PlatformProductViewHolder target;

  @UiThread
  public PlatformProductAdapter$PlatformProductViewHolder_ViewBinding(
      PlatformProductAdapter.PlatformProductViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, with the field named in the message.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mIv'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformProductAdapter.PlatformProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.mIv = null;
    target.mTvProductName = null;
    target.mTvProductPrice = null;
  }
}
