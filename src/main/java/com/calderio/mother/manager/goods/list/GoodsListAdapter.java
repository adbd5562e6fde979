/*
 * Adapts a list of goods to rows showing image, name, price, sold count and stock, with two action
 * buttons whose labels depend on each item's status and recommend flag. Button clicks are reported
 * with the row's adapter position through the two listeners the adapter holds. The list is held by
 * reference and only read here, so callers change it and then notify the adapter.
 */
package com.calderio.mother.manager.goods.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import app.util.ColorUtil;

import java.util.List;

public class GoodsListAdapter extends BaseRecyclerAdapter {

    /**
     * May stay null; getItemCount then reports 0, so no row is bound.
     */
    private List<GoodsInfo> mGoodsInfoList;

    private OnItemClickListener onButtonOneClickListener;
    private OnItemClickListener onButtonTwoClickListener;

    public GoodsListAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the reference without copying; callers must notify the adapter after setting or
     * changing it.
     */
    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        this.mGoodsInfoList = goodsInfoList;
    }

    public void setOnButtonOneClickListener(OnItemClickListener onButtonOneClickListener) {
        this.onButtonOneClickListener = onButtonOneClickListener;
    }

    public void setOnButtonTwoClickListener(OnItemClickListener onButtonTwoClickListener) {
        this.onButtonTwoClickListener = onButtonTwoClickListener;
    }

    /**
     * Each holder copies the listeners when it is created, so the listeners must be set before the
     * first rows are made; later changes don't reach holders that already exist.
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder(getInflater()
                .inflate(R.layout.app_item_goods_manager, parent, false));
        vh.onButtonOneClickListener = onButtonOneClickListener;
        vh.onButtonTwoClickListener = onButtonTwoClickListener;
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * position comes from the RecyclerView and stays below getItemCount, so the list is non-null
     * whenever this runs.
     */
    public void bindViewHolder(ViewHolder holder, int position) {
        holder.bind(mGoodsInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return mGoodsInfoList == null ? 0 : mGoodsInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_goods) ImageView mIvImage;
        @BindView(R.id.tv_name) TextView mTvName;
        @BindView(R.id.tv_price) TextView mTvPrice;
        @BindView(R.id.tv_sale_count) TextView mTvSoleCount;
        @BindView(R.id.tv_stock) TextView mTvStock;
        @BindView(R.id.btn_one) Button mBtnOne;
        @BindView(R.id.btn_two) Button mBtnTwo;

        private OnItemClickListener onButtonOneClickListener;
        private OnItemClickListener onButtonTwoClickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mBtnOne.setOnClickListener(this);
            mBtnTwo.setOnClickListener(this);
        }

        void bind(GoodsInfo goodsInfo) {
            // The same drawable is shown while loading and on failure, and animation is turned off
            // so recycled rows swap images at once.
            Glide.with(mIvImage.getContext())
                    .load(goodsInfo.getPicUrl())
                    .placeholder(R.drawable.default_failed_goods)
                    .error(R.drawable.default_failed_goods)
                    .dontAnimate().into(mIvImage);

            mTvName.setText(goodsInfo.getName());
            // Price is held in hundredths: 1999 becomes 19.99 before formatting.
            mTvPrice.setText(PriceFormatter.formatPrice(goodsInfo.getPrice() / 100.0));
            String receivedMoneyText = mTvSoleCount.getContext().getString(R.string.app_goods_sold_format, goodsInfo.getSoldQuantity());
            SpannableString receivedMoneySpan = ColorUtil.colorSpan(receivedMoneyText, 3, receivedMoneyText.length(), ColorUtil.getColor(mTvSoleCount.getContext(), R.color.fontColorMarked));
            mTvSoleCount.setText(receivedMoneySpan);

            String orderCountText = mTvSoleCount.getContext().getString(R.string.app_goods_stock_format, goodsInfo.getQuantity());
            SpannableString orderCountSpan = ColorUtil.colorSpan(orderCountText, 3, orderCountText.length(), ColorUtil.getColor(mTvSoleCount.getContext(), R.color.fontColorMarked));
            mTvStock.setText(orderCountSpan);

            // Both buttons are made visible first because a recycled holder may have been hidden
            // by the default case for an earlier item.
            mBtnOne.setVisibility(View.VISIBLE);
            mBtnTwo.setVisibility(View.VISIBLE);

            // Status 1 gives button one the offline label and button two the recommend or
            // cancel-recommend label, chosen by getIsRecommend() == 1; status 2 gives online and
            // delete; any other status hides both buttons.
            switch (goodsInfo.getStatus()) {
                case 1:
                    mBtnOne.setText(R.string.app_goods_offline);
                    if (goodsInfo.getIsRecommend() == 1) {
                        mBtnTwo.setText(R.string.app_goods_recommend_cancel);
                    } else {
                        mBtnTwo.setText(R.string.app_goods_recommend);
                    }
                    break;
                case 2:
                    mBtnOne.setText(R.string.app_goods_online);
                    mBtnTwo.setText(R.string.delete);
                    break;
                default:
                    mBtnOne.setVisibility(View.GONE);
                    mBtnTwo.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // The listener receives getAdapterPosition(), which is -1 if the row left the adapter
            // before the click was handled.
            if (v == mBtnOne) {
                onButtonOneClickListener.onItemClick(v, getAdapterPosition());
            } else if (v == mBtnTwo) {
                onButtonTwoClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
