/*
 * Adapter for a list of selectable goods rows, each showing image, name, price, marked price and a
 * checkbox. setGoods stores the caller's list as is. onCreateViewHolder copies the current
 * listener into each new holder, and selectGoods reports row clicks to it. Each row's checked
 * state and enabled state come from the goods item itself.
 */
package com.synovia.telnevik.coupon.goods;

import android.content.Context;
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

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class SelectAdapter extends BaseRecyclerAdapter<SelectAdapter.ViewHolder> {

    public List<GoodsInfo> goodsList;
    public OnViewItemClickListener listener;

    public SelectAdapter(Context context) {
        super(context);
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setGoods runs.
        return goodsList == null ? 0 : goodsList.size();
    }

    public void setGoods(List<GoodsInfo> list) {
        // Stores the reference only and does not notify the RecyclerView.
        goodsList = list;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.telnevik_item_coupon_select_goods, parent, false));
        // The listener is copied at creation, so a later setListener does not reach holders that
        // already exist.
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads goodsList directly; the list must still hold the count last given by getItemCount.
        holder.bindGoods(goodsList.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvPrice;
        public TextView mTvMarkedPrice;
        public CheckBox mCheckBox;

        public OnViewItemClickListener listener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindGoods(GoodsInfo bean) {
            DrawableRequestBuilder imageBuilder = Glide.with(itemView.getContext()).load(bean.getImageUrl());
            imageBuilder.error(R.drawable.default_failed_image);
            imageBuilder.placeholder(R.drawable.default_failed_image);
            // dontAnimate stops the cross-fade when a recycled row gets a new image.
            imageBuilder.dontAnimate();
            imageBuilder.into(mIvImage);
            mTvName.setText(bean.getName());
            // hasSku equal to 1 uses the min/max pair, e.g. 500 and 800 become 5.00~8.00; any
            // other value uses the single sales price.
            if (bean.getHasSku() == 1) {
                if (bean.getMaxSalesPrice() == bean.getMinSalesPrice()) {
                    mTvPrice.setText(NumberUtil.formatCurrency((double) bean.getMinSalesPrice() / 100));
                } else {
                    String priceStr = NumberUtil.formatCurrency((double) bean.getMinSalesPrice() / 100)
                            + "~"
                            + NumberUtil.formatCurrency((double) bean.getMaxSalesPrice() / 100);
                    mTvPrice.setText(priceStr);
                }
            } else {
                mTvPrice.setText(NumberUtil.formatCurrency((double) bean.getSalesPrice() / 100));
            }
            // Unlike the search row, the marked price is set as text rather than a hint.
            mTvMarkedPrice.setText(NumberUtil.formatCurrency((double) bean.getMarketPrice() / 100));
            mCheckBox.setChecked(bean.isChecked());
            // An item flagged unEnable disables both the checkbox and the whole row.
            mCheckBox.setEnabled(!bean.isUnEnable());
            itemView.setEnabled(!bean.isUnEnable());
        }

        public void selectGoods(View view) {
            // Forwards only layout_item clicks, and only once a listener is set.
            if (view.getId() == R.id.layout_item && listener != null) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }

    }

}
