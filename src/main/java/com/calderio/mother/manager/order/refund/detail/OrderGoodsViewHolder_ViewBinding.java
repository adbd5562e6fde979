/*
 * Binds OrderGoodsViewHolder's five child-view fields from an item view and clears them again on
 * unbind. Each lookup uses ButterKnife's required-view helper, which throws with the quoted field
 * name if the id is missing or the view has another type, so the row layout must contain all five
 * ids.
 */
package com.calderio.mother.manager.order.refund.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class OrderGoodsViewHolder_ViewBinding implements Unbinder {
    private OrderGoodsViewHolder target;

    @UiThread
    public OrderGoodsViewHolder_ViewBinding(OrderGoodsViewHolder target, View source) {
        this.target = target;

        target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoodsLogo'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_goods_attribute, "field 'tvAttribute'", TextView.class);
        target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvCount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderGoodsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind fails fast with the exception
        // above rather than running the cleanup twice.
        this.target = null;

        target.ivGoodsLogo = null;
        target.tvGoodsName = null;
        target.tvAttribute = null;
        target.tvSalePrice = null;
        target.tvCount = null;
    }
}
