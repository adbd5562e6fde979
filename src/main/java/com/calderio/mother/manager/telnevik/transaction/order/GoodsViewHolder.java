/*
 * Fills one order line item's views from an OrderGoods: image, name, attributes, quantity, price
 * and refund status. bind stores the goods, sets the plain fields, then calls bindPrice and
 * bindRefundStatus, which subclasses may override. The three show methods follow one pattern: show
 * the status text, hide the status button, set the label, and enable the text only in the apply
 * case.
 */
package com.calderio.mother.manager.telnevik.transaction.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.transaction.entity.OrderGoods;

import java.util.Locale;

public class GoodsViewHolder {

    @BindView(R.id.iv_goods)
    ImageView mIvGoodsLogo;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_attribute)
    TextView mTvAttribute;
    @BindView(R.id.tv_sale_price)
    protected TextView mTvSalePrice;
    @BindView(R.id.tv_goods_count)
    TextView mTvCount;
    @BindView(R.id.tv_goods_status)
    protected TextView mTvStatus;
    @BindView(R.id.btn_goods_status)
    protected Button mBtnStatus;
    @BindView(R.id.tv_valid_time)
    protected TextView mTvValidTime;

    /**
     * Protected, so subclasses can read it; each bind call replaces it.
     */
    protected OrderGoods goods;

    View itemView;

    public GoodsViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, this.itemView);
    }

    public void bind(OrderGoods orderGoods) {
        goods = orderGoods;
        // Glide shows the default goods drawable while loading and on failure, and dontAnimate
        // turns off the transition when the image arrives.
        Glide.with(mIvGoodsLogo.getContext()).load(orderGoods.getPicUrl())
                .placeholder(R.drawable.default_failed_goods).error(R.drawable.default_failed_goods)
                .dontAnimate().into(mIvGoodsLogo);
        mTvGoodsName.setText(orderGoods.getItemName());
        mTvAttribute.setText(orderGoods.getSkuPropsStr());
        // A quantity of 3 renders as "x3", with digits formatted for the default locale.
        mTvCount.setText(String.format(Locale.getDefault(), "x%1$d", orderGoods.getQuantity()));

        bindPrice(orderGoods);

        bindRefundStatus(orderGoods);
    }

    protected void bindPrice(OrderGoods orderGoods) {
        // price is stored in cents
        mTvSalePrice.setText(PriceFormatter.format(orderGoods.getPrice() / 100.0));
    }

    public void bindRefundStatus(OrderGoods orderGoods) {
        switch (orderGoods.getRefundStatus()) {
            case 60:
                showFinishedStatus();
                break;
            case 50:
                showClosedStatus();
                break;
            case 10:
                showApplyStatus();
                break;
            // Other status values hide only the text, and the button keeps whatever visibility it
            // had before.
            default:
                mTvStatus.setVisibility(View.GONE);
                break;
        }
    }

    protected void showFinishedStatus() {
        mTvStatus.setVisibility(View.VISIBLE);
        mBtnStatus.setVisibility(View.GONE);
        mTvStatus.setText(R.string.telnevik_order_refund_status_finished);
        mTvStatus.setEnabled(false);
    }

    protected void showClosedStatus() {
        mTvStatus.setVisibility(View.VISIBLE);
        mBtnStatus.setVisibility(View.GONE);
        mTvStatus.setText(R.string.telnevik_order_refund_status_closed);
        mTvStatus.setEnabled(false);
    }

    protected void showApplyStatus() {
        mTvStatus.setVisibility(View.VISIBLE);
        mBtnStatus.setVisibility(View.GONE);
        mTvStatus.setText(R.string.telnevik_order_refund_status_apply);
        mTvStatus.setEnabled(true);
    }
}
