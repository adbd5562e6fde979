/*
 * Builds the income record rows for FundView's list. setItems stores the list by reference, and
 * the caller must then call notifyDataSetChanged itself. Each ViewHolder fills its four text views
 * from one IncomeItem, choosing a label, a sign and a color from the record type. A row tap goes
 * through clickView to the listener the holder was given when it was created.
 */
package com.synovia.telnevik.fund;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.fund.entity.IncomeItem;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class IncomeAdapter extends BaseRecyclerAdapter<IncomeAdapter.ViewHolder> {

    public List<IncomeItem> items;
    public OnViewItemClickListener itemClickListener;

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public IncomeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the count is 0, so onBindViewHolder is not asked for any rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<IncomeItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.telnevik_item_fund_income, parent, false));
        // The current listener is copied into each new holder. Calling setItemClickListener later
        // does not affect holders that already exist.
        viewHolder.setClickListener(itemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This reads the live list that setItems stored. Changing that list without a notify call
        // can leave positions out of step with the count.
        holder.bind(items.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvDate;
        public TextView mTvTitle;
        public TextView mTvStatus;
        public TextView mTvAmount;

        public OnViewItemClickListener clickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setClickListener(OnViewItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void clickView(View v) {
            if (clickListener != null) {
                // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) while a layout is
                // pending. The listener receives that value unchanged.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void bind(IncomeItem item) {
            // createdAt is multiplied by 1000, which treats it as seconds and passes milliseconds
            // to the formatter.
            mTvDate.setText(DateUtils.format(item.getCreatedAt() * 1000, "yyyy-MM-dd HH:mm:ss"));
            mTvTitle.setText(item.getTitle());
            // Types 10 and 15 are incoming: blue, with a "+" sign and inAmount. Types 20 and 40
            // are outgoing: red, with a "-" sign and outAmount. Each amount is divided by 100 and
            // shown with two decimal places.
            switch (item.getType()) {
                case 10:
                    mTvStatus.setText(R.string.telnevik_fund_record_type_10);
                    mTvAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorBlue));
                    mTvAmount.setText("+" + NumberUtil.formatDecimal(item.getInAmount() / 100, 2));
                    break;
                case 15:
                    mTvStatus.setText(R.string.telnevik_fund_record_type_15);
                    mTvAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorBlue));
                    mTvAmount.setText("+" + NumberUtil.formatDecimal(item.getInAmount() / 100, 2));
                    break;
                case 20:
                    mTvStatus.setText(R.string.telnevik_fund_record_type_20);
                    mTvAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorRed));
                    mTvAmount.setText("-" + NumberUtil.formatDecimal(item.getOutAmount() / 100, 2));
                    break;
                case 40:
                    mTvStatus.setText(R.string.telnevik_fund_record_type_40);
                    mTvAmount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorRed));
                    mTvAmount.setText("-" + NumberUtil.formatDecimal(item.getOutAmount() / 100, 2));
                    break;
                // Unknown types get empty status and amount text. The text color is not reset, so
                // a recycled holder keeps its previous color, although nothing visible is drawn in
                // it.
                default:
                    mTvStatus.setText("");
                    mTvAmount.setText("");
                    break;
            }
        }
    }
}
