/*
 * Shows a list of income records in a RecyclerView, one row per IncomeItem. The caller hands over
 * the list through setIncomeItemList, and getItemCount reports its size. onCreateViewHolder
 * inflates the row layout into a ViewHolder, and onBindViewHolder passes the item at that position
 * to ViewHolder.bind. bind formats the date, time, title, order code, status and a signed amount.
 * The setter only stores the list reference, so the rows reflect whatever that list holds when
 * they are next bound.
 */
package com.calderio.mother.manager.telnevik.fund;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import app.util.NumberUtil;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.fund.entity.IncomeItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeAdapter extends BaseRecyclerAdapter  {

    /**
     * Stays null until setIncomeItemList is called, and getItemCount reports zero rows while it is
     * null, so bindItem is never asked for a position.
     */
    private List<IncomeItem> mIncomeItemList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder
        // type.
        this.bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createItemViewHolder(parent, viewType);
    }

    public IncomeAdapter(Context context) {
        super(context);
    }

    public void setIncomeItemList(List<IncomeItem> list) {
        mIncomeItemList = list;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView while leaving the attaching to RecyclerView itself.
        return new ViewHolder(getInflater().inflate(R.layout.mtelnevik_item_fund_income, parent, false));
    }

    public void bindItem(ViewHolder holder, int position) {
        // The position comes from RecyclerView and is below getItemCount, so it indexes the
        // current list directly.
        holder.bind(mIncomeItemList.get(position));
    }

    @Override
    public int getItemCount() {
        return mIncomeItemList == null ? 0 : mIncomeItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_code)
        TextView mTvCode;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;

        /**
         * ButterKnife.bind fills the annotated fields through the generated
         * IncomeAdapter$ViewHolder_ViewBinding, so every field is set once the constructor
         * returns.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Rows are recycled, so each branch below sets or resets every view it touches; otherwise
         * text from an earlier item could stay on screen.
         */
        void bind(IncomeItem item) {
            // createdAt is in seconds
            Date crtDate = new Date(item.getCreatedAt() * 1000);
            Calendar crtCalendar = Calendar.getInstance();
            crtCalendar.setTime(crtDate);

            Date curDate = new Date();
            Calendar curCalendar = Calendar.getInstance();
            curCalendar.setTime(curDate);

            // Both year and day of year must match, because the same day of year comes back every
            // year; both calendars use the device's default time zone.
            if (crtCalendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR)
                    && crtCalendar.get(Calendar.DAY_OF_YEAR) == curCalendar.get(Calendar.DAY_OF_YEAR)) {
                mTvDate.setText(R.string.telnevik_fund_record_today);
            } else {
                // Calendar.MONTH counts from zero, hence the +1; for example the 5th of March
                // gives MONTH 2 and day 5 and is shown as "3-5", with no zero padding.
                mTvDate.setText(String.format("%1$s-%2$s", crtCalendar.get(Calendar.MONTH) + 1, crtCalendar.get(Calendar.DAY_OF_MONTH)));
            }

            // The time always uses a 24-hour clock, even for rows labelled as today.
            String timeText = DateUtils.format(crtDate, "HH:mm");

            mTvTime.setText(timeText);
            mTvTitle.setText(item.getTitle());

            String paymentOrderCode = item.getPaymentOrderCode();
            // Null and empty codes are both hidden. INVISIBLE rather than GONE keeps the row's
            // space, so the layout does not shift between rows.
            if (TextUtils.isEmpty(paymentOrderCode)) {
                mTvCode.setVisibility(View.INVISIBLE);
            } else {
                mTvCode.setVisibility(View.VISIBLE);
                // The code is inserted into a format string resource, so its wording and placement
                // stay in the string resource.
                String codeText = this.itemView.getResources().getString(R.string.telnevik_fund_record_code, paymentOrderCode);
                mTvCode.setText(codeText);
            }

            // amounts are in cents
            switch (item.getType()) {
                // Types other than 10, 15, 20 and 40 clear the status and the amount.
                default:
                    // Clearing both texts keeps a recycled row from showing an earlier item's
                    // status and amount; the amount's text colour is left as it was.
                    mTvStatus.setText("");
                    mTvAmount.setText("");
                    break;
                // Types 10 and 15 are shown as incoming: green, a leading "+" and inAmount. For
                // example an inAmount of 12345 becomes 123.45 before it is passed to formatDecimal
                // with 2 decimals.
                case 10:
                    mTvStatus.setText(R.string.telnevik_fund_record_type_10);
                    mTvAmount.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.fontColorGreen));
                    mTvAmount.setText("+" + NumberUtil.formatDecimal(item.getInAmount() / 100.00, 2));
                    break;
                case 15:
                    mTvStatus.setText(R.string.telnevik_fund_record_type_15);
                    mTvAmount.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.fontColorGreen));
                    mTvAmount.setText("+" + NumberUtil.formatDecimal(item.getInAmount() / 100.00, 2));
                    break;
                // Types 20 and 40 are shown as outgoing: error colour, a leading "-" and
                // outAmount, scaled by 100 the same way as the incoming cases.
                case 20:
                    mTvStatus.setText(R.string.telnevik_fund_record_type_20);
                    mTvAmount.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.fontColorError));
                    mTvAmount.setText("-" + NumberUtil.formatDecimal(item.getOutAmount() / 100.00, 2));
                    break;
                case 40:
                    mTvStatus.setText(R.string.telnevik_fund_record_type_40);
                    mTvAmount.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.fontColorError));
                    mTvAmount.setText("-" + NumberUtil.formatDecimal(item.getOutAmount() / 100.00, 2));
                    break;
            }
        }

    }

}
