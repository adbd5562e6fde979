/*
 * Adapts a list of GoodsInfo to item views showing an image, a name and a sale price, for the two
 * horizontal lists in ConfirmedDetailView. setGoods replaces the list and redraws every row, and
 * getItemCount and onBindViewHolder both read that same list.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 描述: 平台直播中商品列表
 */
public class PlatformProductAdapter extends BaseRecyclerAdapter<PlatformProductAdapter.PlatformProductViewHolder> {

    /**
     * Kept by reference as given; it may be null, which counts as no items.
     */
    public List<GoodsInfo> goods;

    public PlatformProductAdapter(Context context) {
        super(context);
    }

    public void setGoods(List<GoodsInfo> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports 0 items whenever goods is null or empty, so goods.get in onBindViewHolder is not
        // reached then.
        return CollectionUtils.isEmpty(goods) ? 0 : goods.size();
    }

    @NonNull
    @Override
    public PlatformProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, and RecyclerView attaches the view itself, hence
        // false.
        return new PlatformProductViewHolder(getInflater().inflate(R.layout.telnevik_itme_platform_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlatformProductViewHolder holder, int position) {
        // position is always below getItemCount, so the list is non-null here.
        holder.bind(goods.get(position));
    }

    public static class PlatformProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIv;
        public TextView mTvProductName;
        public TextView mTvProductPrice;

        public PlatformProductViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(GoodsInfo info) {
            mTvProductName.setText(info.getName());
            // The sale price is divided by 100.0, so 2500 is shown as the currency form of 25.0.
            mTvProductPrice.setText(NumberUtil.formatCurrency(info.getSalesPrice() / 100.0D));
            // The placeholder and the error image are the same drawable, so a failed load looks
            // the same as one still loading; into begins the request.
            DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(info.getImageUrl());
            request.placeholder(R.drawable.default_failed_image);
            request.error(R.drawable.default_failed_image);
            request.into(mIv);
        }
    }
}
