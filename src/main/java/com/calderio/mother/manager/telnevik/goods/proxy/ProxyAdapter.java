/*
 * RecyclerView adapter for proxy goods. Each row is inflated from mtelnevik_item_goods_proxy and
 * filled by ViewHolder.bindGoodsInfo from the list given through setGoodsInfoList. The list is
 * stored by reference, so the caller must notify the adapter after it changes.
 */
package com.calderio.mother.manager.telnevik.goods.proxy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;

import java.util.List;

public class ProxyAdapter extends BaseRecyclerAdapter<ProxyAdapter.ViewHolder> {

    public ProxyAdapter(Context context) {
        super(context);
    }

    /**
     * Null until set, and getItemCount reports 0 while it is null.
     */
    private List<GoodsInfo> mGoodsInfoList;

    /**
     * Stores the list without notifying; the caller has to refresh the display itself.
     */
    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        this.mGoodsInfoList = goodsInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false, because RecyclerView attaches rows
        // itself.
        return new ViewHolder(getInflater().inflate(R.layout.mtelnevik_item_goods_proxy, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindGoodsInfo(mGoodsInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps onBindViewHolder from being called before a list is
        // set.
        return mGoodsInfoList == null ? 0 : mGoodsInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_one_count)
        TextView mTvOneCount;
        @BindView(R.id.tv_two_count)
        TextView mTvTwoCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindGoodsInfo(GoodsInfo goodsInfo) {
            // The same drawable is used as the placeholder while loading and as the image after a
            // failed load, with no fade-in.
            Glide.with(mIvImage.getContext())
                    .load(goodsInfo.getImageUrl())
                    .placeholder(R.drawable.default_failed_goods)
                    .error(R.drawable.default_failed_goods)
                    .dontAnimate()
                    .into(mIvImage);
            mTvName.setText(goodsInfo.getName());
            // The sales price is divided by 100.0 before formatting: a value of 1999 is passed to
            // the formatter as 19.99.
            mTvPrice.setText(PriceFormatter.format(goodsInfo.getSalesPrice() / 100.0));
            // The two counts are shown as plain integers.
            mTvOneCount.setText(Integer.toString(goodsInfo.getOneGrate()));
            mTvTwoCount.setText(Integer.toString(goodsInfo.getTwoGrate()));
        }
    }
}
