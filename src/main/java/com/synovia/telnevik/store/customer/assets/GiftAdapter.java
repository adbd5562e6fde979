/*
 * Shows a list of gifts in a RecyclerView. setGifts stores the list and the caller then notifies
 * the adapter; each row is inflated once and filled by ViewHolder.bind. A row shows the goods
 * picture, name, expiry date and face value, and picks a status icon from the gift's check and
 * expiry flags. The list is held by reference, so later changes the caller makes to it appear
 * after the next notify.
 */
package com.synovia.telnevik.store.customer.assets;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.NumberUtil;

import java.util.List;

public class GiftAdapter extends BaseRecyclerAdapter<GiftAdapter.ViewHolder> {

    /**
     * Null until setGifts is called; getItemCount treats null as zero rows.
     */
    public List<Gift> gifts;

    public GiftAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the list without notifying; the caller must call notifyDataSetChanged afterwards,
     * as GiftView.showGifts does.
     */
    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Indexes the list directly, so gifts must be non-null whenever getItemCount has reported
        // rows.
        holder.bind(gifts.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while passing the
        // parent still lets the row's layout params apply.
        View itemView = getInflater().inflate(R.layout.telnevik_item_customer_gift, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvDate;
        public TextView mTvPrice;
        public ImageView mIvStatus;

        public Resources resources;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here, once per created row, fills the view fields through
            // GiftAdapter$ViewHolder_ViewBinding before any bind call.
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void bind(Gift gift) {
            // 加载图片
            GoodsInfo goods = gift.getGoods();
            // gift.getGoods() is used without a null check, so each gift must carry goods. The
            // same drawable serves as placeholder while loading and as error image, and
            // dontAnimate skips the fade when a recycled row gets a new picture.
            DrawableRequestBuilder builder = Glide.with(itemView.getContext())
                    .load(goods.getImageUrl());
            builder.error(R.drawable.default_failed_goods);
            builder.placeholder(R.drawable.default_failed_goods);
            builder.dontAnimate();
            builder.into(mIvImage);
            // 显示名称
            mTvName.setText(goods.getName());
            // 显示有效期
            String expire = DateUtils.format(1000L * gift.getExpireTime(), "yyyy-MM-dd");
            // getExpireTime() is multiplied by 1000, so it is read as seconds: a value of 86400
            // becomes 86400000 milliseconds before formatting as yyyy-MM-dd.
            mTvDate.setText(resources.getString(R.string.telnevik_gift_invalid_time, expire));
            // 显示面额
            String price = NumberUtil.formatCurrency(gift.getWorth() / 100.0);
            // getWorth() is divided by 100.0, so it is held in hundredths: 1999 becomes 19.99
            // before currency formatting.
            mTvPrice.setText(resources.getString(R.string.telnevik_gift_goods_price, price));
            // 核销状态
            int isCheck = gift.getIsCheck();
            // An unchecked gift (isCheck 0) hides the icon unless isExpired is 1, which shows the
            // invalid icon; a checked gift (isCheck 1) shows the used icon whatever its expiry.
            // Other values of either flag leave the icon's visibility and image unchanged.
            switch (isCheck) {
                case 0:
                    mIvStatus.setVisibility(View.GONE);
                    // 检查有效期状态
                    int isExpired = gift.getIsExpired();
                    switch (isExpired) {
                        case 0:
                            break;
                        case 1:
                            mIvStatus.setVisibility(View.VISIBLE);
                            mIvStatus.setImageResource(R.drawable.telnevik_customer_coupon_invalid);
                    }
                    break;
                case 1:
                    mIvStatus.setVisibility(View.VISIBLE);
                    mIvStatus.setImageResource(R.drawable.telnevik_customer_coupon_used);
            }
        }
    }
}
