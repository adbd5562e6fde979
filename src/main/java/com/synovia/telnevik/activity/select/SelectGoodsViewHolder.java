/*
 * Shows one goods row and reports taps: bindData fills cover, name, price and stock, and
 * viewItemClick passes the adapter position to the listener.
 */
package com.synovia.telnevik.activity.select;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * 商品
 */

public class SelectGoodsViewHolder extends RecyclerView.ViewHolder {

    /**
     * 监听
     */
    public OnViewItemClickListener listener;

    public ImageView mIvGoodsCover;
    public TextView mTvGoodsName;
    public TextView mTvGoodsPrice;
    public TextView mTvGoodsTotalQuantity;

    public SelectGoodsViewHolder(View view) {
        super(view);

        // ButterKnife fills the four widget fields and routes taps on view_item to viewItemClick.
        ButterKnife.bind(this, view);
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Taps are ignored without a listener; getAdapterPosition can be RecyclerView.NO_POSITION
     * during a layout update and is passed on unchanged.
     */
    public void viewItemClick(View view) {
        if (listener != null)
            listener.onItemClick(view, getAdapterPosition());
    }

    public void bindData(ActivityGoods goods) {

        String pic_url = goods.getPicUrl();
        DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(pic_url);
        // The same default drawable is shown while loading and when loading fails.
        builder.error(R.drawable.default_failed_goods);
        builder.placeholder(R.drawable.default_failed_goods);
        builder.into(mIvGoodsCover);

        //商品名称
        mTvGoodsName.setText(goods.getGoodsName());

        //商品价格
        if (goods.getHasSku() == 1) {//有多规格
            if (goods.getMaxSalesPrice() == goods.getMinSalesPrice()) {
                double price = goods.getMinSalesPrice();
                price = price / 100.0;
                mTvGoodsPrice.setText(NumberUtil.formatCurrency(price));

            } else {
                double price = goods.getMinSalesPrice();
                price = price / 100.0;
                String minText = NumberUtil.formatCurrency(price) + "~";

                double maxPrice = goods.getMaxSalesPrice();
                maxPrice = maxPrice / 100.0;
                String maxText = NumberUtil.formatCurrency(maxPrice);
                mTvGoodsPrice.setText(minText + maxText);
            }

        } else {
            // Single-spec goods use salesPrice; for example, 500 shows formatCurrency(5.0).
            double price = goods.getSalesPrice();
            price = price / 100.0;
            mTvGoodsPrice.setText(NumberUtil.formatCurrency(price));
        }

        //商品总库存
        mTvGoodsTotalQuantity.setText(itemView.getContext().getString(R.string.telnevik_goods_stock_format, goods.getQuantity()));
    }
}
