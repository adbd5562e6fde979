/*
 * Displays verification records in a RecyclerView, one row per record with its type label,
 * operator, creation time and phone. setRecords only stores the list reference, so the caller must
 * call notifyDataSetChanged itself. Rows added to that same list later appear after the next
 * notify.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.transaction.entity.VerifyRecord;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;

import java.util.Date;
import java.util.List;

public class RecordAdapter extends BaseRecyclerAdapter<RecordAdapter.ViewHolder> {

    /**
     * Null until setRecords is called, and getItemCount treats null as zero rows.
     */
    public List<VerifyRecord> mRecords;

    public RecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mRecords == null ? 0 : mRecords.size();
    }

    public void setRecords(List<VerifyRecord> records) {
        mRecords = records;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mRecords.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_order_verify_record, parent, false));
    }

    /**
     * Holds the four text views that ButterKnife.bind fills by id in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvType;
        public TextView mTvUser;
        public TextView mTvTime;
        public TextView mTvPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view is set on every call, including blanks and visibility, because a recycled
         * holder still shows the previous record's values.
         */
        public void bind(VerifyRecord record) {
            // Codes 10 to 70 map to the labels record_1 to record_7, the same order the filter
            // dialog uses; any other code shows empty text.
            switch (record.getType()) {
                default:
                    mTvType.setText("");
                    break;
                case 10:
                    mTvType.setText(R.string.telnevik_verify_record_1);
                    break;
                case 20:
                    mTvType.setText(R.string.telnevik_verify_record_2);
                    break;
                case 30:
                    mTvType.setText(R.string.telnevik_verify_record_3);
                    break;
                case 40:
                    mTvType.setText(R.string.telnevik_verify_record_4);
                    break;
                case 50:
                    mTvType.setText(R.string.telnevik_verify_record_5);
                    break;
                case 60:
                    mTvType.setText(R.string.telnevik_verify_record_6);
                    break;
                case 70:
                    mTvType.setText(R.string.telnevik_verify_record_7);
                    break;
            }
            if (TextUtils.isEmpty(record.getOperatorName())) {
                mTvUser.setText("");
            } else {
                mTvUser.setText(itemView.getContext().getString(R.string.telnevik_verify_operator_format, record.getOperatorName()));
            }
            // createdAt is in seconds, and multiplying by 1000L in long arithmetic gives
            // milliseconds, so 60 becomes 60000.
            long milli = record.getCreatedAt() * 1000L;
            String time = DateUtils.format(new Date(milli), "yyyy.MM.dd HH:mm:ss");
            mTvTime.setText(itemView.getContext().getString(R.string.telnevik_verify_date_format, time));
            // The phone row is removed from the layout when there is no mobile number, and set
            // visible again otherwise for reused holders.
            if (TextUtils.isEmpty(record.getMobile())) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setVisibility(View.VISIBLE);
                mTvPhone.setText(itemView.getContext().getString(R.string.telnevik_verify_phone_format, record.getMobile()));
            }
        }
    }
}
