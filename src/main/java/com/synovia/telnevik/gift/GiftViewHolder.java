/*
 * Draws one gift row. The constructor binds the row's views and caches Resources, and bind fills
 * the image, name, expiry text, price and a chosen-count label from a Gift and its GoodsInfo.
 * gift.getGoods() must be non-null.
 */
package com.synovia.telnevik.gift;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.util.NumberUtil;

public class GiftViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvDate;
    public TextView mTvPrice;
    public TextView mTvNumber;

    public Resources resources;

    public GiftViewHolder(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        resources = itemView.getResources();
    }

    public void bind(Gift gift) {
        final GoodsInfo goods = gift.getGoods();
        // 加载图片
        DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(goods.getImageUrl());
        // The same drawable serves as both the loading placeholder and the failure image, and
        // dontAnimate avoids a fade when a recycled row swaps images.
        request.error(R.drawable.default_failed_goods);
        request.placeholder(R.drawable.default_failed_goods);
        request.dontAnimate();
        request.into(mIvImage);
        // 加载名称
        mTvName.setText(goods.getName());
        // 加载时间
        mTvDate.setText(resources.getString(R.string.telnevik_gift_invalid, gift.getExpireDay()));
        // 加载价格
        String price = NumberUtil.formatCurrency(gift.getWorth() / 100D);
        mTvPrice.setText(resources.getString(R.string.telnevik_gift_goods_price, price));
        // 加载数量
        if (gift.getChooseNum() == 0) {
            mTvNumber.setVisibility(View.GONE);
        } else {
            mTvNumber.setVisibility(View.VISIBLE);
            String number = itemView.getContext().getString(R.string.telnevik_activity_number_format, gift.getChooseNum());
            mTvNumber.setText(number);
        }
    }
}
