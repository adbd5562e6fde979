/*
 * Inflates one goods banner item and fills its picture, name and price from a GoodsInfo. It is a
 * plain holder rather than a RecyclerView one, so callers take the view from getItemView and add
 * it themselves.
 */
package com.synovia.telnevik.recommend.recommender;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.util.NumberUtil;

class GoodsViewHolder {

    ImageView mIvPic;
    TextView mTvName;
    TextView mTvPrice;

    private Context context;
    private View itemView;

    GoodsViewHolder(Context context, ViewGroup parent) {
        this.context = context;

        // attachToRoot is false, so parent only supplies layout parameters and the view is not yet
        // added to it.
        itemView = LayoutInflater.from(this.context).inflate(
                R.layout.telnevik_segment_recommend_banner_goods, parent, false);

        ButterKnife.bind(this, itemView);
    }

    public View getItemView() {
        return itemView;
    }

    public void bind(GoodsInfo goodsInfo) {
        DrawableRequestBuilder request = Glide.with(context).load(goodsInfo.getImageUrl());
        request.error(R.drawable.default_failed_goods);
        request.placeholder(R.drawable.default_failed_goods);
        request.into(mIvPic);

        mTvName.setText(goodsInfo.getName());
        // NOTE: Set price
        mTvPrice.setText(NumberUtil.formatCurrency(goodsInfo.getSalesPrice() / 100.0));
    }
}
