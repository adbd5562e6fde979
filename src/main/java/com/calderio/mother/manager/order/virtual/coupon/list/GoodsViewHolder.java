/*
 * Fills one goods row of an order from an OrderDetailsGoods entry. The constructor binds the row's
 * views once, and bindGoods can run again each time the row is reused, rewriting every view
 * including whether the status label is shown.
 */
package com.calderio.mother.manager.order.virtual.coupon.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.OrderDetailsGoods;

import java.util.Locale;

public class GoodsViewHolder {

    @BindView(R.id.iv_goods) ImageView ivGoodsLogo;
    @BindView(R.id.tv_goods_name) TextView tvGoodsName;
    @BindView(R.id.tv_goods_attribute) TextView tvAttribute;
    @BindView(R.id.tv_sale_price) TextView tvSalePrice;
    @BindView(R.id.tv_goods_count) TextView tvCount;
    @BindView(R.id.tv_goods_status) TextView tvStatus;

    View view;

    /**
     * ButterKnife.bind fails here if the row layout lacks any of the six bound ids or one has the
     * wrong view type.
     */
    public GoodsViewHolder(View itemView) {
        this.view = itemView;
        ButterKnife.bind(this, view);
    }


    public void bindGoods(OrderDetailsGoods data) {
        // One drawable serves as both placeholder and error image, and dontAnimate skips the
        // fade-in so a reused row shows its picture at once.
        Glide.with(ivGoodsLogo.getContext())
                .load(data.getPicUrl())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .dontAnimate()
                .into(ivGoodsLogo);

        tvGoodsName.setText(data.getGoodsName());
        tvAttribute.setText(data.getSkuPropsName());
        // price is stored in cents
        tvSalePrice.setText(PriceFormatter.formatPrice(data.getPrice() / 100.0D));
        // A count of 3 renders as x3; the default locale can change the digits shown.
        tvCount.setText(String.format(Locale.getDefault(), "x%1$d", data.getCount()));

        // Only refund status 60 shows the label, disabled and with the finished-refund string; any
        // other value hides it with GONE so a reused row never keeps a stale label.
        switch (data.getRefundStatus()) {
            case 60:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setEnabled(false);
                tvStatus.setText(view.getContext().getString(R.string.app_order_goods_refund_status_finished));
                break;

            default:
                tvStatus.setVisibility(View.GONE);
                break;
        }
    }

}
