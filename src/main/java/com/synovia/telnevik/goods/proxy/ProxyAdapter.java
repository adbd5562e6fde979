/*
 * Adapter that shows goods rows from a list handed to it by setGoods. onCreateViewHolder inflates
 * the goods row layout, and its ViewHolder binds views through ButterKnife. onBindViewHolder then
 * fills each row with image, name, price and two counts.
 */
package com.synovia.telnevik.goods.proxy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

public class ProxyAdapter extends BaseRecyclerAdapter<ProxyAdapter.ViewHolder> {

    public List<GoodsInfo> goods;

    public ProxyAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list reference, so later appends to that list show after a notify call.
     */
    public void setGoods(List<GoodsInfo> goods) {
        this.goods = goods;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter is safe before any data arrives.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(goods.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach leaves adding the row to the RecyclerView.
        View itemView = getInflater().inflate(R.layout.telnevik_item_goods_proxy, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvImage;

        public TextView mTvName;

        public TextView mTvPrice;

        public TextView mTvOneCount;

        public TextView mTvTwoCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(GoodsInfo goods) {
            // Loads the image with the same drawable as placeholder and error image and no fade,
            // so a recycled row never keeps the previous item's picture.
            DrawableRequestBuilder r = Glide.with(mIvImage.getContext())
                    .load(goods.getImageUrl());
            r.error(R.drawable.default_failed_goods);
            r.placeholder(R.drawable.default_failed_goods);
            r.dontAnimate();
            r.into(mIvImage);
            mTvName.setText(goods.getName());
            // The integer price is divided by 100 before formatting: 1999 becomes 19.99.
            mTvPrice.setText(NumberUtil.formatCurrency((double) goods.getSalesPrice() / 100));

            // Proxy count.
            mTvOneCount.setText(Integer.toString(goods.getOneGrate()));
            mTvTwoCount.setText(Integer.toString(goods.getTwoGrate()));
        }
    }
}
