/*
 * Shows one category's goods as rows with a checkbox, cover, name, sale and market price, and
 * stock. The adapter reads the list it is given by reference, so the caller's later additions
 * appear after a notify call. Each holder copies the check listener when it is created and reports
 * user toggles with the row's adapter position. While a row is being bound, a flag keeps the
 * checkbox's own change from reaching that listener.
 */
package com.synovia.telnevik.goods.category.goods;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.Glide;
import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnCheckableChangeListener;
import app.util.NumberUtil;

import java.util.List;

public class SelectAdapter extends BaseRecyclerAdapter<SelectAdapter.ViewHolder> {

    /**
     * No copy is made, and getItemCount reports 0 while this is null.
     */
    private List<GoodsInfo> goodsList;

    private OnCheckableChangeListener itemCheckListener;

    public SelectAdapter(Context context) {
        super(context);
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * Must be set before the first holder is created, because each holder copies the listener only
     * once, in onCreateViewHolder.
     */
    public void setItemCheckListener(OnCheckableChangeListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.telnevik_item_goods_category_goods_select, parent, false));
        holder.checkListener = itemCheckListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(goodsList.get(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * True only while bind() sets the checkbox. It stops a recycled row's restored state from
         * being reported as a user change.
         */
        private boolean binding;
        private OnCheckableChangeListener checkListener;

        CheckBox mCheckBox;
        ImageView mIvGoodsCover;
        TextView mTvGoodsName;
        TextView mTvGoodsPrice;
        TextView mTvGoodsTotalQuantity;
        TextView mTvMarketPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            /*
              点击条目整个项目的状态改变.
             */
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping anywhere on the row flips the checkbox, which then goes through the
                    // same change listener as a direct tap.
                    mCheckBox.toggle();
                }
            });
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    if (binding) {
                        return;
                    }
                    // The current adapter position is passed on, and setSelected uses it to index
                    // the activity's goods list.
                    checkListener.onCheckedChanged(compoundButton, getAdapterPosition(), checked);
                }
            });
            // Draws the market price struck through, with anti-aliasing kept on.
            mTvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        void bind(GoodsInfo goodsInfo) {
            // The same drawable is shown while the image loads and when loading fails.
            Glide.with(itemView.getContext())
                    .load(goodsInfo.getImageUrl())
                    .error(R.drawable.default_failed_goods)
                    .placeholder(R.drawable.default_failed_goods)
                    .into(mIvGoodsCover);

            mTvGoodsName.setText(goodsInfo.getName());
            // Prices are divided by 100 before formatting, so a stored 1999 is shown as the
            // formatted form of 19.99.
            mTvGoodsPrice.setText(NumberUtil.formatCurrency(goodsInfo.getSalesPrice() / 100d));
            mTvMarketPrice.setText(NumberUtil.formatCurrency(goodsInfo.getMarketPrice() / 100d));
            mTvGoodsTotalQuantity.setText(itemView.getContext().getString(R.string.telnevik_goods_stock_format, goodsInfo.getStockCount()));
            binding = true;
            mCheckBox.setChecked(goodsInfo.isChecked());
            binding = false;
        }
    }
}
