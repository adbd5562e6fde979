/*
 * Shows one search-result goods row: cover image, name, price or price range, struck-out market
 * price and stock count. Clicks on the row reach viewItemClick through the click binding and go to
 * the listener with the row's adapter position.
 */
package com.synovia.telnevik.coupon.goods;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

public class SearchGoodsViewHolder extends RecyclerView.ViewHolder {

    /**
     * These view fields are filled by ButterKnife.bind in the constructor and cleared by unbind.
     */
    public ImageView mIvGoodsCover;
    public TextView mTvGoodsName;
    public TextView mTvGoodsPrice;
    public TextView mTvGoodsTotalQuantity;
    public TextView mTvCrossedPrice;

    public OnViewItemClickListener listener;

    public SearchGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until setListener has supplied a listener.
     */
    public void viewItemClick(View view) {
        if (listener != null) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public void bindGoods(GoodsInfo goods) {
        // The same drawable serves as the placeholder while loading and as the fallback on error.
        DrawableRequestBuilder imageBuilder = Glide.with(itemView.getContext()).load(goods.getImageUrl());
        imageBuilder.error(R.drawable.default_failed_goods);
        imageBuilder.placeholder(R.drawable.default_failed_goods);
        imageBuilder.into(mIvGoodsCover);
        mTvGoodsName.setText(goods.getName());
        // Only hasSku equal to 1 reads the min/max pair; any other value uses the single sales
        // price.
        if (goods.getHasSku() == 1) {
            if (goods.getMaxSalesPrice() == goods.getMinSalesPrice()) {
                // Prices are whole hundredths, so 1999 becomes 19.99 before formatting.
                mTvGoodsPrice.setText(NumberUtil.formatCurrency((double) goods.getMinSalesPrice() / 100));
            } else {
                // Different bounds give a range, e.g. 1999 and 2999 become the formatted 19.99,
                // then "~", then 29.99.
                String priceStr = NumberUtil.formatCurrency((double) goods.getMinSalesPrice() / 100)
                        + "~"
                        + NumberUtil.formatCurrency((double) goods.getMaxSalesPrice() / 100);
                mTvGoodsPrice.setText(priceStr);
            }
        } else {
            mTvGoodsPrice.setText(NumberUtil.formatCurrency((double) goods.getSalesPrice() / 100));
        }
        // setFlags replaces every paint flag with anti-alias and strike-through, which draws the
        // line through the text.
        mTvCrossedPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // The market price is set as a hint, so it only shows while the view has no text.
        mTvCrossedPrice.setHint(NumberUtil.formatCurrency((double) goods.getMarketPrice() / 100));
        // Stock count is inserted through a format string resource.
        mTvGoodsTotalQuantity.setText(itemView.getContext().getString(R.string.telnevik_goods_stock_format, goods.getStockCount()));
    }

}
