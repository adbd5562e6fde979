/*
 * Fills a gift card's views from a Gift. The constructor lets ButterKnife assign the five view
 * fields and keeps the item view's Resources. bindGift then loads the picture and writes the name,
 * expiry, price and chosen count, so it must run only after construction.
 */
package com.synovia.telnevik.lottery.setting;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.util.NumberUtil;
import lib.image.loader.ImageLoader;
import lib.image.loader.ImageRequestBuilder;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

public class GiftViewHolder {

    public ImageView mIvImage;
    public TextView mTvName;
    public TextView mTvDate;
    public TextView mTvPrice;
    public TextView mTvNumber;

    public final Context context;
    public Resources resources;

    public GiftViewHolder(Context context, @NonNull View itemView) {
        this.context = context;
        // ButterKnife.bind assigns mIvImage through mTvNumber from itemView; bindGift reads all
        // five, so it depends on this having run.
        ButterKnife.bind(this, itemView);
        this.resources = itemView.getResources();
    }

    public void bindGift(Gift gift) {
        ImageRequestBuilder builder = ImageLoader.with(context).load(gift.getPicUrl());
        builder.placeholder(R.drawable.default_failed_goods);
        builder.error(R.drawable.default_failed_goods);
        builder.centerCrop();
        builder.into(mIvImage);

        mTvName.setText(gift.getName());
        mTvDate.setText(resources.getString(R.string.telnevik_gift_invalid, gift.getExpireDay()));

        // worth is stored in cents
        String amount = NumberUtil.formatCurrency(gift.getWorth() / 100.0D);
        mTvPrice.setText(resources.getString(R.string.telnevik_gift_goods_price, amount));

        // A chosen count of zero hides the number view completely; any other value, negatives
        // included, is shown through the format string.
        if (gift.getChooseNum() == 0) {
            mTvNumber.setVisibility(View.GONE);
        } else {
            mTvNumber.setVisibility(View.VISIBLE);
            mTvNumber.setText(context.getString(R.string.telnevik_activity_number_format, gift.getChooseNum()));
        }
    }
}
