/*
 * Renders queue records as rows of a RecyclerView. The adapter keeps the list passed to setRecords
 * and reads it on every count and bind, so callers change rows by changing or replacing that list
 * and then notifying. Each row shows code, name, phone, queue and service times and service name,
 * and the record's status decides which extra parts are visible.
 */
package com.synovia.telnevik.queue;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.queue.entity.Record;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;

import java.util.Date;
import java.util.List;

public class RecordAdapter extends BaseRecyclerAdapter<RecordAdapter.ViewHolder> {

    public List<Record> records;

    public RecordAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // Before the first load the list is null, which gives zero rows.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecordAdapter.ViewHolder holder, int position) {
        // Holders are recycled, so bind must set every view whose state depends on the record.
        holder.bind(records.get(position));
    }

    @NonNull
    @Override
    public RecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.telnevik_item_queue_record, parent, false);
        return new RecordAdapter.ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvCode;
        public TextView mTvStatus;
        public TextView mTvName;
        public TextView mTvPhone;
        public TextView mTvQueueTime;
        public TextView mTvServiceTime;
        public TextView mTvServiceName;
        public TextView mTvServiceWorker;

        public View mLayoutServiceTime;
        public View mLayoutWorker;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Record record) {
            mTvCode.setText(record.getCode());
            mTvName.setText(record.getUserName());
            mTvPhone.setText(record.getUserPhone());
            // The stored times are multiplied by 1000 to get milliseconds, so they are treated as
            // seconds. The L suffix keeps the product in long arithmetic, so 1,700,000,000 becomes
            // 1,700,000,000,000 without int overflow.
            mTvQueueTime.setText(DateUtils.format(new Date(record.getQueueTime() * 1000L), "HH:mm"));
            mTvServiceTime.setText(DateUtils.format(new Date(record.getServiceTime() * 1000L), "HH:mm"));
            mTvServiceName.setText(record.getServiceName());

            // Each branch sets all three visibility states, because a recycled holder may still
            // show the layout of another status.
            switch (record.getStatus()) {
                case 1:
                    mLayoutServiceTime.setVisibility(View.VISIBLE);
                    // Set visible first, then possibly hidden just below when the record has no
                    // worker name.
                    mLayoutWorker.setVisibility(View.VISIBLE);
                    mTvStatus.setVisibility(View.GONE);

                    String worker = record.getServiceWorker();
                    // A null or empty worker name hides the worker row. Otherwise the name is
                    // shown.
                    if (TextUtils.isEmpty(worker)) {
                        mLayoutWorker.setVisibility(View.GONE);
                    } else {
                        mLayoutWorker.setVisibility(View.VISIBLE);
                        mTvServiceWorker.setText(worker);
                    }
                    break;
                case 2:
                    // Status 2 hides service time and worker and shows only the status label.
                    mLayoutServiceTime.setVisibility(View.GONE);
                    mLayoutWorker.setVisibility(View.GONE);
                    mTvStatus.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Any other status value hides all three optional parts.
                    mLayoutServiceTime.setVisibility(View.GONE);
                    mLayoutWorker.setVisibility(View.GONE);
                    mTvStatus.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
