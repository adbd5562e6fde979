/*
 * Shows one selectable goods item in a RecyclerView list and reports taps on its add control.
 * Views are bound once in the constructor, and bind refills them from a SelectGoods entity each
 * time the row is reused. Taps reach no one until the adapter calls setListener.
 */
package com.calderio.mother.manager.telnevik.seckill.select;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.zalvifen.entitiy.SelectGoods;

public class SelectGoodsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_goods_cover)
    ImageView mIvGoodsCover;

    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;

    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;

    @BindView(R.id.tv_goods_total_quantity)
    TextView mTvGoodsTotalQuantity;

    @BindView(R.id.tv_goods_sold_quantity)
    TextView mTvGoodsSoldQuantitiy;

    /**
     * Receives add taps; while it is null, taps are dropped.
     */
    private OnItemClickListener listener;

    public SelectGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void bind(SelectGoods goods) {

        Glide.with(this.itemView.getContext())
                .load(goods.getPicUrl())
                .placeholder(R.drawable.default_failed_goods)
                .error(R.drawable.default_failed_goods)
                .into(mIvGoodsCover);


        mTvGoodsName.setText(goods.getName());
        // The sales price is kept in cents and divided by 100 before formatting, so 1999 is passed
        // on as 19.99.
        mTvGoodsPrice.setText(PriceFormatter.format(goods.getSalesPrice() / 100d));

        mTvGoodsTotalQuantity.setText(itemView.getContext().getString(R.string.telnevik_goods_stock_format, goods.getQuantity()));
        mTvGoodsSoldQuantitiy.setText(itemView.getContext().getString(R.string.telnevik_goods_sold_format, goods.getSoldQuantity()));
    }

    @OnClick(R.id.view_seckill_add)
    public void addSeckill(View v) {
        if (listener != null) {
            // The position is read when the tap happens, so it follows the row after reuse or
            // reordering; it can be NO_POSITION while the adapter is changing.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
