/*
 * Shows Gift items as rows with an image, name, expiry text and price, plus a check box that
 * reflects the gift's checked flag. The adapter renders whatever list setGifts stored and has no
 * click listeners. Each holder's bind copies the state of one Gift into its views.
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

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

public class SelectAdapter extends BaseRecyclerAdapter<SelectAdapter.ViewHolder> {

    /**
     * Null until setGifts is called, and getItemCount then reports no rows.
     */
    public List<Gift> gifts;

    public SelectAdapter(Context context) {
        super(context);
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(gifts.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout must contain every id that SelectAdapter$ViewHolder_ViewBinding looks up,
        // or creating the holder throws.
        return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_gift_select, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvDate;
        public TextView mTvPrice;
        public CheckBox mCheckBox;

        public Resources resources;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read once per holder for the format strings used in bind.
            resources = itemView.getResources();
        }

        public void bind(Gift gift) {
            GoodsInfo goodsInfo = gift.getGoods();
            // into() replaces any earlier Glide request on this ImageView, so a recycled row does
            // not end up showing the previous gift's image.
            DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(goodsInfo.getImageUrl());
            request.error(R.drawable.default_failed_goods);
            request.placeholder(R.drawable.default_failed_goods);
            request.dontAnimate();
            request.into(mIvImage);
            mTvName.setText(goodsInfo.getName());
            mTvDate.setText(resources.getString(R.string.telnevik_gift_invalid, gift.getExpireDay()));
            // sales price is stored in cents
            String price = NumberUtil.formatCurrency(goodsInfo.getSalesPrice() / 100.0D);
            mTvPrice.setText(resources.getString(R.string.telnevik_gift_goods_price, price));
            // Both values are set on every bind because a recycled holder still shows the previous
            // gift's state. When isUnEnable() is true, the check box is disabled.
            mCheckBox.setChecked(gift.isChecked());
            mCheckBox.setEnabled(!gift.isUnEnable());
        }
    }
}
