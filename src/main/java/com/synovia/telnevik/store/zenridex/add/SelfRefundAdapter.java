/*
 * Lists refund records in a RecyclerView. setRefunds replaces the whole list and redraws it, and
 * getItemCount treats a null or empty list as zero rows. Each row is inflated from one layout and
 * filled by SelfRefundViewHolder.bind. The holder binds its views through ButterKnife in its
 * constructor and shows the order id, pay time, amount and a status chosen by record type.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.zenridex.entity.SelfRefund;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 返现明细
 *
 */
public class SelfRefundAdapter extends BaseRecyclerAdapter<SelfRefundAdapter.SelfRefundViewHolder> {

    /**
     * Held by reference and null until setRefunds; changes the caller makes to this list later
     * appear only after another notify call.
     */
    public List<SelfRefund> refunds;

    public SelfRefundAdapter(Context context) {
        super(context);
    }

    public void setRefunds(List<SelfRefund> refunds) {
        this.refunds = refunds;
        // A full refresh: every visible row is rebound, without per-item animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(refunds) ? 0 : refunds.size();
    }

    @NonNull
    @Override
    public SelfRefundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new SelfRefundViewHolder(getInflater().inflate(R.layout.telnevik_item_self_statiscs, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelfRefundViewHolder holder, int position) {
        // position is always below getItemCount, which is 0 for a null list, so refunds is
        // non-null here.
        holder.bind(refunds.get(position));
    }

    public static class SelfRefundViewHolder extends RecyclerView.ViewHolder{

        public final Resources resources;
        public TextView mTvOrderNum;
        public TextView mTvOrderTime;
        public TextView mTvOrderAmount;
        public TextView mTvOrderStatus;

        public SelfRefundViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Looked up once per holder and reused by bind for the status strings.
            resources = itemView.getResources();
        }

        public void bind(SelfRefund refund) {
            mTvOrderNum.setText(refund.getFundOrderId());
            // The pay time is in seconds and scaled to milliseconds. 1000L makes the multiply
            // 64-bit, so 1700000000 becomes 1700000000000 without int overflow.
            mTvOrderTime.setText(DateUtils.format(refund.getPayTime()*1000L, "MM-dd HH:mm:ss"));
            // Like the performance totals, the amount is in hundredths: 500 shows as 5.00.
            mTvOrderAmount.setText(NumberUtil.formatDecimal(refund.getOutAmount()/100.0, 2));
            // Only types 20, 40 and 50 show a status. Any other type clears the status view, so a
            // reused holder does not keep the earlier row's text.
            switch (refund.getType()) {
                case 20: {
                    mTvOrderStatus.setText(resources.getString(R.string.telnevik_self_refund_success));
                    break;
                }
                case 40: {
                    mTvOrderStatus.setText(resources.getString(R.string.telnevik_self_zalvifen_failed_refund));
                    break;
                }
                case 50: {
                    mTvOrderStatus.setText(resources.getString(R.string.telnevik_self_zalvifen_cash_back));
                    break;
                }
                default: {
                    mTvOrderStatus.setText("");
                    break;
                }
            }
        }
    }
}
