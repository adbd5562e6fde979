/*
 * Assigns the four row views of a GoodsViewHolder from a source view and clears them later. The
 * constructor finds each id as a required view of the given class, and unbind nulls the same four
 * fields.
 */
package com.calderio.mother.manager.order.virtual.reservation.list;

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
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsViewHolder target = this.target;
    // Calling unbind twice throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivGoodsLogo = null;
    target.tvGoodsName = null;
    target.tvSalePrice = null;
    target.mTvCardNum = null;
  }
}
