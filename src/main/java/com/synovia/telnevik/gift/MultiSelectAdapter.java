/*
 * Shows Gift items as rows with an image, name, expiry text and price, plus a counter with add and
 * minus controls. The adapter holds the list given to setGifts and two click listeners, and copies
 * those listeners into each holder when it creates it. On bind, a holder renders one Gift and
 * shows or hides its counter from the gift's chosen number. Clicks reach dispatchAction, which
 * passes the holder's adapter position to the matching listener. Changing the counts is left to
 * whoever owns the listeners.
 */
package com.synovia.telnevik.gift;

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

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;
import app.util.NumberUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

public class MultiSelectAdapter extends BaseRecyclerAdapter<MultiSelectAdapter.ViewHolder> {

    /**
     * setGifts stores the reference it is given, so later edits to that list appear here after the
     * next notify call.
     */
    public List<Gift> gifts;
    public OnViewItemClickListener addListener;
    public OnViewItemClickListener minusListener;

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public MultiSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setGifts, gives zero rows instead of failing.
        return gifts == null ? 0 : gifts.size();
    }

    /**
     * Set this before any holders exist. onCreateViewHolder copies the listener into each new
     * holder, so holders created earlier keep the old one.
     */
    public void setAddListener(OnViewItemClickListener addListener) {
        this.addListener = addListener;
    }

    public void setMinusListener(OnViewItemClickListener minusListener) {
        this.minusListener = minusListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed
        // only so the row's layout params resolve.
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.telnevik_item_gift_select_multi, parent, false));
        holder.setAddListener(addListener);
        holder.setMinusListener(minusListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(gifts.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvDate;
        public TextView mTvPrice;
        public View mActionMinus;
        public TextView mTvNum;

        public Resources resources;
        public Gift gift;
        public OnViewItemClickListener minusListener;
        public OnViewItemClickListener addListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void setAddListener(OnViewItemClickListener addListener) {
            this.addListener = addListener;
        }

        public void setMinusListener(OnViewItemClickListener minusListener) {
            this.minusListener = minusListener;
        }

        /**
         * getAdapterPosition is the row's current position, which may differ from the one it was
         * bound at. It is RecyclerView.NO_POSITION (-1) while an adapter update is still pending.
         */
        public void dispatchAction(View view) {
            // Any id other than the two action views is ignored.
            switch (view.getId()) {
                case R.id.view_action_add: {
                    if (addListener != null) {
                        addListener.onItemClick(view, getAdapterPosition());
                    }
                    break;
                }
                case R.id.view_action_minus: {
                    if (minusListener != null) {
                        minusListener.onItemClick(view, getAdapterPosition());
                    }
                    break;
                }
            }
        }

        /**
         * Keeps the gift so updateNumView can read its chosen number. getGoods() is used without a
         * null check, so it must be non-null here.
         */
        public void bind(Gift gift) {
            this.gift = gift;
            GoodsInfo goodsInfo = gift.getGoods();
            // Glide loads the image asynchronously and shows the same drawable both while loading
            // and on failure. dontAnimate stops a fade when a recycled row gets a new image.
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
            updateNumView();
        }

        /**
         * A count of 0 hides both the minus control and the number, so minus can be tapped only
         * while the count is above zero. Any other count shows both, with the count as text.
         */
        public final void updateNumView() {
            if (gift.getChooseNum() == 0) {
                mActionMinus.setVisibility(View.GONE);
                mTvNum.setVisibility(View.GONE);
            } else {
                mActionMinus.setVisibility(View.VISIBLE);
                mTvNum.setVisibility(View.VISIBLE);
                mTvNum.setText(String.valueOf(gift.getChooseNum()));
            }
        }
    }
}
