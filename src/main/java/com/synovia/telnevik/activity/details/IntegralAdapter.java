/*
 * Shows a list with one fixed header row followed by one row per points record. The header holds
 * two point counts, a date label and three tap targets. The adapter hands the header's listeners
 * over when it creates the header holder. Position 0 is the header, and every other position maps
 * to the record at position minus one. Setters swap in new data and redraw only the rows that
 * depend on it.
 */
package com.synovia.telnevik.activity.details;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.integral.entity.Integral;
import com.synovia.telnevik.integral.entity.Record;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;
import widget.listener.OnViewItemClickListener;

import java.util.List;
import java.util.Locale;

public class IntegralAdapter extends BaseRecyclerAdapter {
    public Integral integral;

    public String date;

    public List<Record> records;

    public OnViewItemClickListener ruleListener;

    public OnViewItemClickListener prizeRecordListener;

    public OnViewItemClickListener dateListener;

    public IntegralAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are copied into the header holder only here, so they must be set before the
        // holder is created. Later setter calls do not reach an existing header.
        if (viewType == IntegralHeaderViewHolder.INTEGRAL_HEADER) {
            IntegralHeaderViewHolder holder = new IntegralHeaderViewHolder(getInflater().inflate(R.layout.telnevik_header_integral_detail, parent, false));
            holder.setDateListener(dateListener);
            holder.setRuleListener(ruleListener);
            holder.setPrizeRecordListener(prizeRecordListener);
            return holder;
        }
        return new IntegralViewHolder(getInflater().inflate(R.layout.telnevik_item_integral_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Record rows are shifted by one for the header: with three records, position 2 binds
        // records.get(1). The list is read only when it is non-null, since a null list gives a
        // count of one.
        if (holder instanceof IntegralHeaderViewHolder) {
            ((IntegralHeaderViewHolder) holder).bind(integral, date);
        } else if (holder instanceof IntegralViewHolder) {
            ((IntegralViewHolder) holder).bind(records.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // A null list still shows the header alone, so the count is never below one.
        return records != null ? records.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The constants 0 and 1 are the view types that onCreateViewHolder tells apart.
        return position == 0 ? IntegralHeaderViewHolder.INTEGRAL_HEADER : IntegralViewHolder.INTEGRAL_RECORD;
    }

    public void setDateListener(OnViewItemClickListener dateListener) {
        this.dateListener = dateListener;
    }

    public void setDate(String date) {
        this.date = date;
        // Only row 0 depends on the date and the integral, so only the header is redrawn.
        notifyItemChanged(0);
    }

    public void setIntegral(Integral integral) {
        this.integral = integral;
        notifyItemChanged(0);
    }

    public void setRuleListener(OnViewItemClickListener ruleListener) {
        this.ruleListener = ruleListener;
    }

    public void setPrizeRecordListener(OnViewItemClickListener prizeRecordListener) {
        this.prizeRecordListener = prizeRecordListener;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
        // The whole list is replaced rather than added to, and every row is redrawn.
        notifyDataSetChanged();
    }

    public static class IntegralHeaderViewHolder extends RecyclerView.ViewHolder {
        static final int INTEGRAL_HEADER = 0;

        public TextView mBcount;

        public TextView mCcount;

        public TextView mTvDate;

        public OnViewItemClickListener dateListener;

        public OnViewItemClickListener ruleListener;

        public OnViewItemClickListener prizeRecordListener;

        public IntegralHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Integral data, String date) {
            showDate(date);

            // The date is shown even when data is null. The counts then keep whatever text the
            // recycled view held from an earlier bind.
            if (data == null) return;

            mBcount.setText(data.getStorePoint());
            mCcount.setText(data.getUserpoint());
        }

        public void selectDate(View view) {
            if (dateListener != null) {
                // getAdapterPosition gives the header's current position, normally 0, or
                // RecyclerView.NO_POSITION while a layout is pending.
                dateListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void setPrizeRecordListener(OnViewItemClickListener prizeRecordListener) {
            this.prizeRecordListener = prizeRecordListener;
        }

        public void setRuleListener(OnViewItemClickListener ruleListener) {
            this.ruleListener = ruleListener;
        }

        public void gotoRule(View view) {
            if (ruleListener != null) {
                ruleListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void gotoPrizeRecord(View view) {
            if (prizeRecordListener != null) {
                prizeRecordListener.onItemClick(view, getAdapterPosition());
            }
        }

        public final void showDate(String date) {
            mTvDate.setText(date);
        }

        public void setDateListener(OnViewItemClickListener dateListener) {
            this.dateListener = dateListener;
        }
    }

    public static class IntegralViewHolder extends RecyclerView.ViewHolder {
        static final int INTEGRAL_RECORD = 1;

        public TextView mTvCPhone;

        public TextView mTvGoodsName;

        public TextView mTvTime;

        public TextView mTvCCount;

        public TextView mTvBCount;

        public IntegralViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Record data) {
            Resources resources = itemView.getResources();

            mTvCPhone.setText(data.getcName());
            mTvGoodsName.setText(data.getGoodsName());
            // Gains are shown with a sign, so 15 becomes "+15", formatted in the device locale.
            mTvCCount.setText(String.format(Locale.getDefault(), "+%d", data.getcIntegral()));
            mTvBCount.setText(String.format(Locale.getDefault(), "+%d", data.getbIntegral()));
            // Record time is in seconds
            String time = DateUtils.format(data.getTime() * 1000, "yyyy-MM-dd HH:mm");
            // The formatted time is passed as the format argument of a string resource.
            mTvTime.setText(resources.getString(R.string.telnevik_integral_record_time, time));
        }
    }
}
