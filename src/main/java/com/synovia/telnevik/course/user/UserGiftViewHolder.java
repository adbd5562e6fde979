/*
 * Fills one gift row from a Gift and its GoodsInfo: the goods image and name, the expiry date, the
 * worth as currency, and either the exchanged or the not-exchanged marker. ButterKnife binds the
 * views in the constructor.
 */
package com.synovia.telnevik.course.user;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.util.DateUtils;
import app.util.NumberUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class UserGiftViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;

    public TextView mTvName;

    public TextView mTvPrice;

    public TextView mTvDate;

    public View mViewExchanged;

    public View mViewUnexchange;

    public UserGiftViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindGift(Gift gift) {
        GoodsInfo goods = gift.getGoods();
        // Glide loads the image URL; one drawable serves as both the placeholder and the error
        // image, and animation is turned off.
        DrawableRequestBuilder requestBuilder = Glide.with(itemView.getContext()).load(goods.getImageUrl());
        requestBuilder.error(R.drawable.default_failed_goods);
        requestBuilder.placeholder(R.drawable.default_failed_goods);
        requestBuilder.dontAnimate();
        requestBuilder.into(mIvImage);

        mTvName.setText(goods.getName());
        // The expiry value is multiplied by 1000L in long arithmetic and formatted as a date only.
        String date = DateUtils.format(gift.getExpireTime() * 1000L, "yyyy-MM-dd");
        mTvDate.setText(itemView.getContext().getString(R.string.telnevik_gift_info_expire_format, date));
        double worth = gift.getWorth();
        // Worth is in hundredths, so 1999 becomes 19.99 before currency formatting.
        String price = NumberUtil.formatCurrency(worth / 100);
        mTvPrice.setText(itemView.getContext().getString(R.string.telnevik_gift_goods_price, price));

        // An isCheck value of 1 shows the exchanged marker; any other value shows the unexchanged
        // marker.
        if (gift.getIsCheck() == 1) {
            // 已兑换
            mViewExchanged.setVisibility(View.VISIBLE);
            mViewUnexchange.setVisibility(View.GONE);
        } else {
            // 未兑换
            mViewExchanged.setVisibility(View.GONE);
            mViewUnexchange.setVisibility(View.VISIBLE);
        }
    }
}
