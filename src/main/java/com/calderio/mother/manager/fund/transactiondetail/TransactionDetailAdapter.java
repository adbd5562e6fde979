/*
 * Lists FundRecords in a RecyclerView, one row per record in list order; setData replaces the list
 * and redraws it. Each row shows the title, the time, a signed amount and the balance after.
 * Stored integer amounts are turned into currency text through PriceFormatter.
 */
package com.calderio.mother.manager.fund.transactiondetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.fund.entity.FundRecords;

import java.util.Date;
import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;

/** The fund records: title, time, the amount in (+) or out (-) in fen, and the balance after. */
public class TransactionDetailAdapter extends BaseRecyclerAdapter<TransactionDetailAdapter.ViewHolder> {

    /**
     * Null until setData, and the count treats null as no rows.
     */
    private List<FundRecords> records;

    public TransactionDetailAdapter(Context context) {
        super(context);
    }

    public void setData(List<FundRecords> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_fund_record, parent, false));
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
        final TextView mTvBalance;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvAmount = itemView.findViewById(R.id.tv_amount);
            mTvBalance = itemView.findViewById(R.id.tv_balance);
        }

        void bind(FundRecords record) {
            mTvTitle.setText(record.getTitle());
            // Multiplied by 1000 because Date takes milliseconds, e.g. 1,000,000 becomes
            // 1,000,000,000.
            mTvTime.setText(DateUtils.format(new Date(record.getCreated_at() * 1000), "yyyy-MM-dd HH:mm"));
            // Any positive in-amount wins and gets a plus sign. Otherwise the out-amount shows
            // with a minus, even when it is 0, so a record with both amounts at zero reads as
            // minus zero.
            if (record.getInAmount() > 0) {
                // Dividing by 100.0 gives a double, so 1250 becomes 12.5 before formatting;
                // integer division would drop the fraction.
                mTvAmount.setText("+" + PriceFormatter.format(record.getInAmount() / 100.0));
            } else {
                mTvAmount.setText("-" + PriceFormatter.format(record.getOutAmount() / 100.0));
            }
            // The balance is scaled the same way and inserted into the app_fund_record_balance
            // format string.
            mTvBalance.setText(itemView.getContext().getString(R.string.app_fund_record_balance,
                    PriceFormatter.format(record.getBalance() / 100.0)));
        }
    }
}
