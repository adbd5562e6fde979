/*
 * Feeds a RecyclerView with goods rows. The adapter reads from a list set by setGoodsList, and
 * each ViewHolder draws one GoodsInfo with its cover, name, prices, stock and a checkbox. The
 * checkbox is only visible in edit mode and mirrors the item's checked flag, so changes to the
 * model show once the rows are bound again.
 */
package com.synovia.telnevik.goods.category.goods;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;
import widget.listener.OnCheckableChangeListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

public class CheckAdapter extends BaseRecyclerAdapter<CheckAdapter.ViewHolder> {

    /**
     * The list is held by reference, so items changed through it appear once the adapter is
     * notified.
     */
    public List<GoodsInfo> goodsList;

    public OnCheckableChangeListener listener;

    public CheckAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindGoods(goodsList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached before setGoodsList.
        return goodsList == null ? 0 : goodsList.size();
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.telnevik_item_goods_category_goods_select,
                parent, false));
        holder.setListener(listener);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CheckBox mCheckBox;
        public ImageView mIvGoodsCover;
        public TextView mTvGoodsName;
        public TextView mTvGoodsPrice;
        public TextView mTvGoodsTotalQuantity;
        public TextView mTvMarketPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // setFlags replaces all paint flags, so anti-aliasing is set again along with the
            // strike-through on the market price.
            mTvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Taps do not toggle the box; its state comes only from goodsInfo.isChecked at bind
            // time.
            mCheckBox.setClickable(false);
        }

        public void setListener(OnCheckableChangeListener listener) {

        }

        public void bindGoods(GoodsInfo goodsInfo) {
            mCheckBox.setVisibility(goodsInfo.isEditMode() ? View.VISIBLE : View.GONE);

            DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(goodsInfo.getImageUrl());
            // The same drawable is shown while the image loads and when it fails.
            builder.error(R.drawable.default_failed_goods);
            builder.placeholder(R.drawable.default_failed_goods);
            builder.into(mIvGoodsCover);

            mTvGoodsName.setText(goodsInfo.getName());
            // prices are stored in cents
            mTvGoodsPrice.setText(NumberUtil.formatCurrency(goodsInfo.getSalesPrice() / 100d));
            mTvMarketPrice.setText(NumberUtil.formatCurrency(goodsInfo.getMarketPrice() / 100d));
            mTvGoodsTotalQuantity.setText(itemView.getContext().getString(R.string.telnevik_goods_stock_format,
                    goodsInfo.getStockCount()));

            mCheckBox.setChecked(goodsInfo.isChecked());
        }
    }
}
