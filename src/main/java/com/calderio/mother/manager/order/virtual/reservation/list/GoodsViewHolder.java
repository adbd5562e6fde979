/*
 * Holds the views of one reservation-order list row and fills them from a ReservationOrder. The
 * constructor binds the annotated fields from the row view, then bind can be called with each
 * order to set the name, the price and the formatted card number.
 */
package com.calderio.mother.manager.order.virtual.reservation.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.ReservationOrder;

public class GoodsViewHolder {

    @BindView(R.id.iv_goods)
    ImageView ivGoodsLogo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;

    /**
     * Kept so bind can reach a Context for string formatting.
     */
    View itemView;

    public GoodsViewHolder(View itemView) {
        this.itemView = itemView;
        // Fills the @BindView fields, so bind must not be called on a holder whose constructor has
        // not finished.
        ButterKnife.bind(this, itemView);
    }

    public void bind(ReservationOrder order) {
        tvGoodsName.setText(order.getItemName());
        // Dividing by 100. turns a stored 990 into 9.9 before formatting.
        tvSalePrice.setText(PriceFormatter.format(order.getPrice() / 100.));
        // Uses the same card-number format as the detail screen's header.
        mTvCardNum.setText(
                itemView.getContext().getString(R.string.app_order_reservation_cardnum_format,
                        order.getCardNumber()));
    }
}
