/*
 * Shows a list of goods as rows, each with an image, a name, a sale price and a marked price.
 * setGoods keeps the caller's list by reference and does not notify, so the caller must refresh
 * the adapter after setting it. Each row is inflated from the item layout, and its holder's
 * constructor binds the views. onBindViewHolder then fills the row from the GoodsInfo at that
 * position.
 */
package com.synovia.telnevik.coupon.goods;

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

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    /**
     * Stays null until setGoods is called; getItemCount treats null as an empty list.
     */
    public List<GoodsInfo> goods;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setGoods(List<GoodsInfo> goods) {
        this.goods = goods;
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is always below getItemCount, so goods is non-null here.
        holder.bind(goods.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView, while the
        // parent still supplies the layout params.
        return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_coupon_goods, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvPrice;
        public TextView mTvMarkedPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills mIvImage and the three TextViews from the row layout before bind can touch
            // them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(GoodsInfo goodsInfo) {
            // The same default image is shown while loading and when loading fails, and
            // dontAnimate skips the fade when the image arrives.
            Glide.with(itemView.getContext())
                    .load(goodsInfo.getImageUrl())
                    .error(R.drawable.default_failed_image)
                    .placeholder(R.drawable.default_failed_image)
                    .dontAnimate()
                    .into(mIvImage);
            mTvName.setText(goodsInfo.getName());
            // prices are stored in cents
            mTvPrice.setText(NumberUtil.formatCurrency(goodsInfo.getSalesPrice() / 100.0));
            // The marked price follows the same cents rule, so 2500 becomes 25.0 before
            // formatting.
            mTvMarkedPrice.setText(NumberUtil.formatCurrency(goodsInfo.getMarketPrice() / 100.0));
        }
    }
}
