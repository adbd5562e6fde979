/*
 * Shows a list of GoodsInfo in a RecyclerView, one row per goods with image, name, price, a check
 * box and a hide label. setGoodsList stores the list by reference. onCreateViewHolder copies the
 * current check listener into each new holder, so setCheckListener must be called before rows are
 * created. A check-box click goes from the binding to ViewHolder.onViewClickListener and then to
 * that listener with the row's adapter position. The adapter never changes a goods' checked state
 * itself; it only shows the state it finds on each GoodsInfo when a row is bound.
 */
package com.synovia.telnevik.gift;

import android.content.Context;
import android.content.res.Resources;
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
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

/** 赠送商品选择 Adapter. */
public class SelectGoodsAdapter extends BaseRecyclerAdapter<SelectGoodsAdapter.ViewHolder> {

    public List<GoodsInfo> goodsList;

    public OnViewItemClickListener checkListener;

    public SelectGoodsAdapter(Context mContext) {
        super(mContext);
    }

    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown until a list is set.
        return goodsList == null ? 0 : goodsList.size();
    }

    public void setCheckListener(OnViewItemClickListener checkListener) {
        this.checkListener = checkListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout
                .telnevik_item_gift_goods_select, parent, false));
        // The listener is copied here rather than read on each click, so a listener set later
        // never reaches holders that already exist.
        viewHolder.checkListener = checkListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so goodsList is non-null here.
        holder.bindGoods(goodsList.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvPrice;
        public CheckBox mCheckBox;
        public TextView mTvHide;

        public Resources resources;

        public OnViewItemClickListener checkListener;

        public ViewHolder(@android.support.annotation.NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Resources are cached once per holder for the price string used on every bind.
            resources = itemView.getResources();
        }

        public void bindGoods(GoodsInfo goodsInfo) {
            DrawableRequestBuilder builder = Glide.with(itemView.getContext())
                    .load(goodsInfo.getImageUrl());
            // The same default image is shown while loading and when loading fails, and
            // dontAnimate turns off Glide's transition on recycled rows.
            builder.error(R.drawable.default_failed_goods);
            builder.placeholder(R.drawable.default_failed_goods);
            builder.dontAnimate();
            builder.into(mIvImage);

            mTvName.setText(goodsInfo.getName());

            // Prices are divided by 100.0 before formatting; goods with hasSku 1 show a range,
            // e.g. min 1990 and max 2590 become 19.9 and 25.9, joined by "~".
            if (goodsInfo.getHasSku() == 1) {// 多规格
                mTvPrice.setText(resources.getString(R.string.telnevik_gift_goods_price, NumberUtil
                        .formatCurrency(goodsInfo.getMinSalesPrice() / 100.0) + "~" + NumberUtil
                        .formatCurrency(goodsInfo.getMaxSalesPrice() / 100.0)));
            } else {
                mTvPrice.setText(resources.getString(R.string.telnevik_gift_goods_price, NumberUtil
                        .formatCurrency(goodsInfo.getSalesPrice() / 100.0)));
            }

            mCheckBox.setChecked(goodsInfo.isChecked());
            // The box is enabled only when isSearch is zero or below; the presenter's selectGoods
            // also ignores goods whose isSearch is 1.
            mCheckBox.setEnabled(goodsInfo.getIsSearch() <= 0);
            mTvHide.setVisibility(goodsInfo.getIsHide() == 1 ? View.VISIBLE : View.GONE);
        }

        public void onViewClickListener(View view) {
            switch (view.getId()) {
                case R.id.check_box:
                    if (checkListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout
                        // is pending, and the listener receives it unchanged.
                        checkListener.onItemClick(view, getAdapterPosition());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
