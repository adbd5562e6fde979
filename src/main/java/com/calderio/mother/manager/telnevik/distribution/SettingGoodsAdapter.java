/*
 * Feeds a list of GoodsInfo into a RecyclerView, one inflated row per item, showing checkbox
 * state, image, name, combined price, profit, stock and four action buttons. The owner hands over
 * the list and four click callbacks through the setters. Each new row holder copies the callbacks
 * when it is created, and its onClick routes a button press to the matching callback along with
 * the row's adapter position. Binding a row reads every value from the GoodsInfo at that position
 * and sets the visibility of two buttons from its status code.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.entity.GoodsInfo;

import java.util.List;

public class SettingGoodsAdapter extends BaseRecyclerAdapter<SettingGoodsAdapter.ViewHolder> {

    /**
     * The list is kept by reference, not copied, so later changes to it appear after the next
     * notify call. A null list counts as empty.
     */
    private List<GoodsInfo> mGoodsInfoList;

    /**
     * These callbacks are read only when a holder is created. The setters must therefore be called
     * before the adapter makes its first rows, because holders made earlier keep the callbacks
     * they copied.
     */
    private OnItemClickListener btn1Listener;
    private OnItemClickListener btn2Listener;
    private OnItemClickListener btn3Listener;
    private OnItemClickListener btnShareListener;

    public SettingGoodsAdapter(Context context) {
        super(context);
    }

    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        this.mGoodsInfoList = goodsInfoList;
    }

    public void setBtn1Listener(OnItemClickListener listener) {
        this.btn1Listener = listener;
    }

    public void setBtn2Listener(OnItemClickListener listener) {
        this.btn2Listener = listener;
    }

    public void setBtn3Listener(OnItemClickListener listener) {
        this.btn3Listener = listener;
    }

    public void setBtnShareListener(OnItemClickListener listener) {
        this.btnShareListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_distribution_setting_goods, parent, false));
        holder.btn1Listener = btn1Listener;
        holder.btn2Listener = btn2Listener;
        holder.btn3Listener = btn3Listener;
        holder.btnShareListener = btnShareListener;
        return holder;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows, so the adapter can be attached before any
        // data arrives.
        return mGoodsInfoList == null ? 0 : mGoodsInfoList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row count above keeps the RecyclerView from asking for a position beyond the current
        // list size.
        holder.bind(mGoodsInfoList.get(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.checkbox)
        CheckBox mCheckBox;
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_profit)
        TextView mTvProfit;
        @BindView(R.id.tv_stock)
        TextView mTvStock;
        @BindView(R.id.tv_sold_count)
        TextView mTvSoldCount;
        @BindView(R.id.btn_1)
        Button mBtn1;
        @BindView(R.id.btn_2)
        Button mBtn2;
        @BindView(R.id.btn_3)
        Button mBtn3;
        @BindView(R.id.btn_share)
        Button mBtnShare;

        private OnItemClickListener btn1Listener;
        private OnItemClickListener btn2Listener;
        private OnItemClickListener btn3Listener;
        private OnItemClickListener btnShareListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // All four buttons share this holder as their click listener, and onClick tells them
            // apart by object identity.
            mBtn1.setOnClickListener(this);
            mBtn2.setOnClickListener(this);
            mBtn3.setOnClickListener(this);
            mBtnShare.setOnClickListener(this);
        }

        void bind(GoodsInfo goodsInfo) {
            mCheckBox.setChecked(goodsInfo.isChecked());
            Glide.with(mIvImage.getContext())
                    .load(goodsInfo.getImageUrl())
                    .placeholder(R.drawable.default_failed_goods)
                    .error(R.drawable.default_failed_goods)
                    .dontAnimate()
                    .into(mIvImage);
            mTvName.setText(goodsInfo.getName());
            // The shown price is cost plus profit divided by 100.0. For example, a cost of 1250
            // and a profit of 250 give 1500 / 100.0 = 15.0 before formatting.
            mTvPrice.setText(PriceFormatter.formatPrice((goodsInfo.getCostPrice() + goodsInfo.getFxProfit()) / 100.0));
            // Profit alone is divided by 100.0 and formatted with two decimal places requested.
            // For example, 250 is passed as 2.5 before it is placed into the profit text template.
            String profit = PriceFormatter.formatDecimal(goodsInfo.getFxProfit() / 100.0, 2);
            profit = mTvProfit.getContext().getString(R.string.telnevik_distribution_market_profit, profit);
            mTvProfit.setText(profit);
            String stock = mTvStock.getContext().getString(R.string.telnevik_distribution_market_stock, goodsInfo.getStockCount());
            mTvStock.setText(stock);
            // Only button 2 and the share button depend on the status. Status 1 shows button 2
            // with the offline label and shows share. Status 2 shows button 2 with the online
            // label and hides share. Status 4 hides both. Buttons 1 and 3 are never changed here.
            switch (goodsInfo.getStatus()) {
                case 1:
                    mBtn2.setVisibility(View.VISIBLE);
                    mBtn2.setText(R.string.telnevik_distribution_setting_offline);
                    mBtnShare.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mBtn2.setVisibility(View.VISIBLE);
                    mBtn2.setText(R.string.telnevik_distribution_setting_online);
                    mBtnShare.setVisibility(View.GONE);
                    break;
                case 4:
                    mBtn2.setVisibility(View.GONE);
                    mBtnShare.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            if (v == mBtn1) {
                // The position is read at click time through getAdapterPosition rather than
                // captured during bind, so it reflects rows inserted or removed since this row was
                // bound.
                btn1Listener.onItemClick(v, getAdapterPosition());
            } else if (v == mBtn2) {
                btn2Listener.onItemClick(v, getAdapterPosition());
            } else if (v == mBtn3) {
                btn3Listener.onItemClick(v, getAdapterPosition());
            } else if (v == mBtnShare) {
                btnShareListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
