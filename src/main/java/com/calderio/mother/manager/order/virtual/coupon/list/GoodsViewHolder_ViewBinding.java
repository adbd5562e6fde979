/*
 * Wires a GoodsViewHolder to its row layout. The constructor looks up six views by id and stores
 * them in the holder's package-visible fields, and unbind clears them again. A lookup fails if a
 * view is missing or has another type, and the quoted field name appears in the message.
 */
package com.calderio.mother.manager.order.virtual.coupon.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GoodsViewHolder_ViewBinding implements Unbinder {
  private GoodsViewHolder target;

  @UiThread
  public GoodsViewHolder_ViewBinding(GoodsViewHolder target, View source) {
    this.target = target;

    target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoodsLogo'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_goods_attribute, "field 'tvAttribute'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvCount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views reachable after
    // unbinding.
    target.ivGoodsLogo = null;
    target.tvGoodsName = null;
    target.tvAttribute = null;
    target.tvSalePrice = null;
    target.tvCount = null;
    target.tvStatus = null;
  }
}
