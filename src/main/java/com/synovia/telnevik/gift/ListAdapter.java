/*
 * Adapts a list of gifts to rows that each carry an action button. The list and a click listener
 * are set from outside, and each new holder takes the listener reference. bind writes the goods
 * image, name, expiry, sales price and a button label that depends on cancel state. setGifts only
 * stores the list, so callers must notify the adapter themselves.
 */
package com.synovia.telnevik.gift;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    public OnViewItemClickListener clickListener;
    public List<Gift> gifts;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return gifts == null ? 0 : gifts.size();
    }

    public void setGifts(List<Gift> gifts) {
        // The list is held by reference, so later changes to it show up on the next notify.
        this.gifts = gifts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        holder = new ViewHolder(getInflater().inflate(R.layout.telnevik_item_gift_list, parent, false));
        // Each holder keeps the listener set when it was created, so setClickListener must be
        // called before rows exist; a later call does not reach existing holders.
        holder.clickListener = clickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(gifts.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public Resources resources;

        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvDate;
        public TextView mTvPrice;
        public Button mBtnAction;

        public OnViewItemClickListener clickListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            resources = itemView.getResources();
        }

        public void onClickView(View v) {
            if (v.getId() == R.id.btn_action) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed or not yet laid out, and clickListener must be non-null.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void bind(Gift gift) {
            final GoodsInfo goods = gift.getGoods();
            // 加载图片
            DrawableRequestBuilder request = Glide.with(itemView.getContext()).load(goods.getImageUrl());
            request.error(R.drawable.default_failed_goods);
            request.placeholder(R.drawable.default_failed_goods);
            request.dontAnimate();
            request.into(mIvImage);
            // 加载名称
            mTvName.setText(goods.getName());
            // 加载时间
            mTvDate.setText(resources.getString(R.string.telnevik_gift_invalid, gift.getExpireDay()));
            // 加载价格
            String price = NumberUtil.formatCurrency(goods.getSalesPrice() / 100D);
            mTvPrice.setText(resources.getString(R.string.telnevik_gift_goods_price, price));
            // 加载状态
            if (gift.getIsCancel() == 1) {
                mBtnAction.setText(R.string.telnevik_gift_recreate);
            } else {
                mBtnAction.setText(R.string.telnevik_gift_send);
            }
        }
    }
}
