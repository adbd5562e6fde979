/*
 * Adapts a list of GoodsInfo to rows showing an image, a name, a sale price and a struck-through
 * market price. setGoods swaps in the whole list and refreshes every row. getItemCount takes its
 * count from that list, and each row's holder reads one item at bind time. PlatformProductListView
 * uses it for the full product list.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.content.Context;
import android.graphics.Paint;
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
 * 描述: 平台活动商品适配器
 */
public class LiveProductAdapter extends BaseRecyclerAdapter<LiveProductAdapter.LiveProductViewHolder> {

    /**
     * Held by reference as given, not copied; null is allowed and counts as empty.
     */
    public List<GoodsInfo> goods;

    public LiveProductAdapter(Context context) {
        super(context);
    }

    public void setGoods(List<GoodsInfo> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports 0 items whenever goods is null or empty, so onBindViewHolder is not reached for
        // that list.
        return CollectionUtils.isEmpty(goods) ? 0 : goods.size();
    }

    @NonNull
    @Override
    public LiveProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent still
        // supplies the layout params.
        return new LiveProductViewHolder(getInflater().inflate(R.layout.telnevik_item_live_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveProductViewHolder holder, int position) {
        // position is always below getItemCount, so goods is non-null and non-empty here.
        holder.bind(goods.get(position));
    }

    public static class LiveProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvProduct;
        public TextView mTvProductName;
        public TextView mTvSalePrice;
        public TextView mTvMarketPrice;


        public LiveProductViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(GoodsInfo info) {
            mTvProductName.setText(info.getName());

            // Prices are divided by 100.0, so 1999 is shown as the currency form of 19.99.
            mTvSalePrice.setText(NumberUtil.formatCurrency(info.getSalesPrice() / 100.0D));
            mTvMarketPrice.setText(NumberUtil.formatCurrency(info.getMarketPrice() / 100.0D));
            // setFlags replaces all paint flags, leaving only anti-aliasing and strike-through.
            // Because it runs on every bind, recycled rows keep the strike-through.
            mTvMarketPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

            // The same drawable serves as the placeholder while loading and as the error image;
            // into starts the load into mIvProduct.
            DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(info.getImageUrl());
            request.placeholder(R.drawable.default_failed_image);
            request.error(R.drawable.default_failed_image);
            request.into(mIvProduct);
        }
    }
}
