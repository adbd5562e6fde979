/*
 * Connects the four view fields of a LiveProductAdapter.LiveProductViewHolder to item views by id
 * and clears them on unbind. The holder's constructor triggers this through ButterKnife.bind, so
 * the fields are set before bind is first called.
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

public class LiveProductAdapter$LiveProductViewHolder_ViewBinding implements Unbinder {
  public LiveProductAdapter.LiveProductViewHolder target;

  @UiThread
  public LiveProductAdapter$LiveProductViewHolder_ViewBinding(LiveProductAdapter.LiveProductViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the item layout
    // or the view has the wrong type.
    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mIvProduct'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'mTvSalePrice'", TextView.class);
    target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'mTvMarketPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveProductAdapter.LiveProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind fails at the check above.
    this.target = null;

    target.mIvProduct = null;
    target.mTvProductName = null;
    target.mTvSalePrice = null;
    target.mTvMarketPrice = null;
  }
}
