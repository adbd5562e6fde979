/*
 * Shows GoodsInfo items in a RecyclerView as rows of checkbox, image, name, price, profit and
 * stock. The list is supplied by setGoodsInfoList and read directly by getItemCount and
 * onBindViewHolder, and each holder formats one item in bindGoods.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public class MarketGoodsAdapter extends BaseRecyclerAdapter<MarketGoodsAdapter.ViewHolder> {

    private List<GoodsInfo> mGoodsInfoList;

    public MarketGoodsAdapter(Context context){
        super(context);
    }

    /**
     * The list is kept by reference and the adapter is not notified here, so callers must call a
     * notify method after setting or changing it.
     */
    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        mGoodsInfoList = goodsInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_distribution_market_goods, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before a list is set.
        return mGoodsInfoList == null ? 0 : mGoodsInfoList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindGoods(mGoodsInfoList.get(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox) CheckBox mCheckBox;
        @BindView(R.id.iv_image) ImageView mIvImage;
        @BindView(R.id.tv_name) TextView mTvName;
        @BindView(R.id.tv_price) TextView mTvPrice;
        @BindView(R.id.tv_profit) TextView mTvProfit;
        @BindView(R.id.tv_stock) TextView mTvStock;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindGoods(GoodsInfo goodsInfo) {
            // Only reflects isChecked; no listener is attached here, so toggling the box does not
            // write back to goodsInfo.
            mCheckBox.setChecked(goodsInfo.isChecked());
            // The same fallback image is used while loading and on failure, and dontAnimate shows
            // the result without a transition.
            Glide.with(mIvImage.getContext())
                    .load(goodsInfo.getImageUrl())
                    .placeholder(R.drawable.default_failed_goods)
                    .error(R.drawable.default_failed_goods)
                    .dontAnimate()
                    .into(mIvImage);
            mTvName.setText(goodsInfo.getName());
            // Price and profit are stored in hundredths, so 1999 is shown from 19.99, and profit
            // is fixed to two decimals.
            mTvPrice.setText(PriceFormatter.formatPrice(goodsInfo.getSalesPrice() / 100.0));
            String profit = PriceFormatter.formatDecimal(goodsInfo.getFxProfit() / 100.0, 2);
            profit = mTvProfit.getContext().getString(R.string.telnevik_distribution_market_profit, profit);
            mTvProfit.setText(profit);

            String stock = mTvStock.getContext().getString(R.string.telnevik_distribution_market_stock, goodsInfo.getStockCount());
            mTvStock.setText(stock);
        }
    }
}
