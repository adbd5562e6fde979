/*
 * Binds one OrderDetailsGoods to the views of a goods row: bind loads the picture with Glide and
 * fills in the name, sku attributes, price and count, and it can be called again on the same views
 * for other goods.
 */
package com.calderio.mother.manager.order.material.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.OrderDetailsGoods;

import java.util.Locale;

/** One goods row of an order (app_item_order_goods): picture, name, attributes, price (fen), count. */
public class GoodsItemHolder {

    private final ImageView ivGoods;
    private final TextView tvName;
    private final TextView tvAttribute;
    private final TextView tvPrice;
    private final TextView tvCount;

    public GoodsItemHolder(View itemView) {
        ivGoods = itemView.findViewById(R.id.iv_goods);
        tvName = itemView.findViewById(R.id.tv_goods_name);
        tvAttribute = itemView.findViewById(R.id.tv_goods_attribute);
        tvPrice = itemView.findViewById(R.id.tv_sale_price);
        tvCount = itemView.findViewById(R.id.tv_goods_count);
    }

    public void bind(OrderDetailsGoods goods) {
        // The same drawable shows while loading and on failure, and dontAnimate skips the fade
        // when the image arrives.
        Glide.with(ivGoods.getContext()).load(goods.getPicUrl()).placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods).dontAnimate().into(ivGoods);
        tvName.setText(goods.getGoodsName());
        tvAttribute.setText(goods.getSkuPropsName());
        // Divides by 100.0 to get a double before PriceFormatter.format; for example, 1990 becomes
        // 19.9.
        tvPrice.setText(PriceFormatter.format(goods.getPrice() / 100.0));
        // Formats with the default locale; for example, a count of 3 becomes x3.
        tvCount.setText(String.format(Locale.getDefault(), "x%1$d", goods.getCount()));
    }
}
