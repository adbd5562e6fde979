/*
 * Fills one inflated goods row from a refund order: the constructor binds the row's child views
 * through ButterKnife, and bind copies the goods image, name, attributes, price and count into
 * them. RefundDetailView creates one holder per shown order and calls bind only when the goods are
 * present.
 */
package com.calderio.mother.manager.order.refund.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.OrderDetailsGoods;
import com.calderio.mother.manager.order.entity.RefundOrder;

import java.util.Locale;

/**
 * 订单的商品列表
 */

public class OrderGoodsViewHolder {

    android.view.View itemView;

    @BindView(R.id.iv_goods)
    ImageView ivGoodsLogo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_attribute)
    TextView tvAttribute;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_goods_count)
    TextView tvCount;

    public OrderGoodsViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * Prices arrive in hundredths and are divided by 100 as a double before formatting, so a price
     * of 1999 reaches the formatter as 19.99; the goods object must be non-null.
     */
    public void bind(RefundOrder refundOrder) {

        OrderDetailsGoods detailsGoods = refundOrder.getOrderDetailsGoods();

        Glide.with(ivGoodsLogo.getContext())
                .load(detailsGoods.getPicUrl())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .dontAnimate()
                .into(ivGoodsLogo);

        tvGoodsName.setText(detailsGoods.getGoodsName());
        tvAttribute.setText(detailsGoods.getSkuPropsName());

        //当前商品售价
        tvSalePrice.setText(PriceFormatter.format(detailsGoods.getPrice() / 100d));

        // A count of 3 is shown as "x3"; the default locale controls how the digits are written.
        tvCount.setText(String.format(Locale.getDefault(), "x%1$d", detailsGoods.getCount()));

    }

}
