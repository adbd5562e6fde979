/*
 * Shows a coupon's records in a RecyclerView, one row per Record, from whatever list setRecords
 * last received. The adapter keeps the caller's list object itself, so items the caller appends
 * appear once the caller calls notifyDataSetChanged. RecordHolder keeps a row's four text views
 * and fills them in bind.
 */
package com.synovia.telnevik.coupon.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.synovia.telnevik.coupon.entity.Record;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * One coupon's records: who took it, the phone, and whether (and when) it was used.
 */
public class RecordAdapter extends BaseRecyclerAdapter<RecordAdapter.RecordHolder> {

    public List<Record> records;

    public RecordAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // A null list, before setRecords or after it is given null, counts as zero rows, so
        // onBindViewHolder is never reached then.
        return records == null ? 0 : records.size();
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only for its layout parameters.
        return new RecordHolder(getInflater().inflate(R.layout.telnevik_item_coupon_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        holder.bind(records.get(position));
    }

    public static class RecordHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView mobileView;
        public TextView statusView;
        public TextView timeView;

        public RecordHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            mobileView = itemView.findViewById(R.id.tv_mobile);
            statusView = itemView.findViewById(R.id.tv_status);
            timeView = itemView.findViewById(R.id.tv_time);
        }

        public void bind(Record record) {
            nameView.setText(record.getUserName());
            mobileView.setText(record.getUserMobile());
            // Use status 2 is used; the time shown is the use time then, else the time it was taken.
            boolean used = record.getUseStatus() == 2;
            statusView.setText(used ? R.string.telnevik_coupon_record_used : R.string.telnevik_coupon_record_unused);
            // Times come in seconds; for example, 1,500,000,000 becomes 1,500,000,000,000 ms
            // before formatting, and the 1000L factor keeps the product a long so it does not
            // overflow an int.
            long seconds = used ? record.getUseTime() : record.getCreatedAt();
            timeView.setText(DateUtils.format(new Date(seconds * 1000L), "yyyy.MM.dd HH:mm"));
        }
    }
}
