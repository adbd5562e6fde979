/*
 * Renders one row of the hot-selling goods list from a GoodsInfo and its position. The constructor
 * has ButterKnife fill the view fields through StatisticsGoodsViewHolder_ViewBinding, so bind must
 * only run after construction. bind then sets a rank badge for the first three positions, loads
 * the cover through Glide, and writes the name, price and sold count.
 */
package com.synovia.telnevik.statistics.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.statistics.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.util.NumberUtil;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * 热销商品item的ViewHolder
 */
public class StatisticsGoodsViewHolder {

    public ImageView mIvGoodsCover;

    public ImageView mIvRank;

    public TextView mTvGoodsName;

    public TextView mTvGoodsPrice;

    public TextView mTvGoodsSoldQuantity;

    public View itemView;

    public StatisticsGoodsViewHolder(View itemView) {
        this.itemView = itemView;
        // Until this call every view field is null, and each id is looked up as required inside
        // itemView.
        ButterKnife.bind(this, itemView);
    }

    public void bind(int adapterPosition, GoodsInfo goods) {
        // Positions 0 to 2 each get their own badge. Any other position hides the badge with
        // INVISIBLE, which keeps its space in the row.
        switch (adapterPosition) {
            case 0:
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageResource(R.drawable.telnevik_top_one);
                break;
            case 1:
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageResource(R.drawable.telnevik_top_two);
                break;
            case 2:
                mIvRank.setVisibility(View.VISIBLE);
                mIvRank.setImageResource(R.drawable.telnevik_top_three);
                break;
            default:
                mIvRank.setVisibility(View.INVISIBLE);
        }
        // The same drawable serves as the placeholder while loading and as the fallback when the
        // load fails.
        DrawableRequestBuilder builder = Glide.with(itemView.getContext())
                .load(goods.getGoodsPicUrl());
        builder.placeholder(R.drawable.default_failed_goods);
        builder.error(R.drawable.default_failed_goods);
        builder.into(mIvGoodsCover);
        mTvGoodsName.setText(goods.getGoodsName());
        // The price is kept in hundredths, so 1999 becomes 19.99 before formatting.
        mTvGoodsPrice.setText(NumberUtil.formatCurrency(goods.getSalesPrice() / 100.0));
        mTvGoodsSoldQuantity.setText(itemView.getContext()
                .getString(R.string.telnevik_goods_sold_format, goods.getSoldCnt()));
    }
}
