/*
 * Shows a list of WithdrawRecords in a RecyclerView, with one inflated row per record. setRecords
 * replaces the list and redraws every row. Each view holder then fills its row with the creation
 * time, the amount scaled down by 100 and formatted as currency, and a status label. The label's
 * text and colour are chosen from the numeric status code, and codes without a case hide it.
 */
package app.fund.withdraw.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.NumberUtil;

import com.synovia.telnevik.fund.entity.WithdrawRecords;
import com.calderio.mother.manager.R;

import java.util.Date;
import java.util.List;

public class WithdrawRecordAdapter extends BaseRecyclerAdapter<WithdrawRecordAdapter.RecordViewHolder> {

    /**
     * Public and read on every bind; assigning it directly skips notifyDataSetChanged, so rows
     * already on screen are not redrawn.
     */
    public List<WithdrawRecords> records;

    public WithdrawRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list reference without copying it, then redraws all rows; null is
     * accepted and shows as empty.
     */
    public void setRecords(List<WithdrawRecords> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound against it.
        return records == null ? 0 : records.size();
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the row's layout params apply, but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        return new RecordViewHolder(
                getInflater().inflate(R.layout.telnevik_item_withdraw, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        // RecyclerView supplies a position below getItemCount, so get stays in range while the
        // list is unchanged.
        holder.bindRecord(records.get(position));
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;
        public TextView moneyText;
        public TextView statusText;

        public RecordViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            moneyText = itemView.findViewById(R.id.tv_withdraw_money);
            statusText = itemView.findViewById(R.id.tv_withdraw_status);
        }

        /**
         * The long literal in the time conversion makes the product a long, so a seconds count
         * held in an int cannot overflow before Date receives milliseconds.
         */
        public void bindRecord(WithdrawRecords records) {
            // createdAt is in seconds, amount in hundredths of the currency unit
            timeText.setText(
                    DateUtils.format(new Date(records.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));
            // The floating-point divisor keeps the fraction, so an amount of 12345 becomes 123.45
            // before formatting.
            moneyText.setText(NumberUtil.formatCurrency(records.getAmount() / 100.0));
            // Every branch that shows the label first sets it VISIBLE, because holders are reused
            // and an earlier bind may have left it GONE.
            switch (records.getStatus()) {
                case 0:
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.telnevik_fund_withdraw_transaction_status_ing);
                    statusText.setTextColor(ContextCompat.getColor(itemView.getContext(),
                            R.color.fontColorHint));
                    break;
                // Any status without its own case, including 1, hides the label; placing default
                // among the cases does not change matching.
                default:
                    statusText.setVisibility(View.GONE);
                    break;
                case 2:
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.telnevik_fund_withdraw_transaction_status_done);
                    statusText.setTextColor(ContextCompat.getColor(itemView.getContext(),
                            R.color.fontColorBlue));
                    break;
                case 3:
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.telnevik_fund_withdraw_transaction_status_refuse);
                    statusText.setTextColor(ContextCompat.getColor(itemView.getContext(),
                            R.color.fontColorMarked));
                    break;
                // Statuses 0 and 4 share the hint colour but use different strings.
                case 4:
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.telnevik_fund_withdraw_transaction_status_wait);
                    statusText.setTextColor(ContextCompat.getColor(itemView.getContext(),
                            R.color.fontColorHint));
                    break;
            }
        }
    }
}
