/*
 * Lists WithdrawRecords in a RecyclerView, one row per record in list order; setData replaces the
 * list and redraws it. Each row shows the target bank and account, the time, and the amount
 * converted from integer units. It also shows a status text picked from three string resources by
 * the record's status code.
 */
package com.calderio.mother.manager.fund.withdrawrecords;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.synovia.telnevik.fund.entity.WithdrawRecords;

import java.util.Date;
import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;

/** Withdraw records: bank and account, time, amount (fen) and state. */
public class WithdrawRecordsAdapter extends BaseRecyclerAdapter<WithdrawRecordsAdapter.ViewHolder> {

    /**
     * Null until setData; getItemCount then reports 0, so no row binds.
     */
    private List<WithdrawRecords> records;

    public WithdrawRecordsAdapter(Context context) {
        super(context);
    }

    public void setData(List<WithdrawRecords> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_withdraw_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final TextView mTvTime;
        final TextView mTvAmount;
        final TextView mTvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvAmount = itemView.findViewById(R.id.tv_amount);
            mTvStatus = itemView.findViewById(R.id.tv_status);
        }

        void bind(WithdrawRecords record) {
            // The bank name and account number fill the two arguments of the
            // app_fund_withdraw_record_title format string, in that order.
            mTvTitle.setText(itemView.getContext().getString(R.string.app_fund_withdraw_record_title,
                    record.getToBankName(), record.getToAccountNumber()));
            // Multiplied by 1000 because Date takes milliseconds, e.g. 1,500 becomes 1,500,000.
            mTvTime.setText(DateUtils.format(new Date(record.getCreatedAt() * 1000), "yyyy-MM-dd HH:mm"));
            // Uses formatPrice, where the fund record rows use format. Dividing by 100.0 keeps the
            // fraction, so 9990 becomes 99.9.
            mTvAmount.setText(PriceFormatter.formatPrice(record.getAmount() / 100.0));
            // 0 waits for review, 1 is paid out, anything else was refused.
            switch (record.getStatus()) {
                case 0:
                    mTvStatus.setText(R.string.app_fund_withdraw_status_0);
                    break;
                case 1:
                    mTvStatus.setText(R.string.app_fund_withdraw_status_1);
                    break;
                // Any code other than 0 or 1, negative ones included, lands here and shows
                // app_fund_withdraw_status_2.
                default:
                    mTvStatus.setText(R.string.app_fund_withdraw_status_2);
                    break;
            }
        }
    }
}
