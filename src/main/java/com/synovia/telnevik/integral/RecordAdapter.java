/*
 * Shows points records in a RecyclerView, one row per Record. The adapter keeps the list it is
 * given without copying it and without notifying. The caller must call notifyDataSetChanged after
 * setRecords or after changing that list, as RecordView does.
 */
package com.synovia.telnevik.integral;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.integral.entity.Record;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * {@link RecordAdapter} 积分记录的适配器
 */
public class RecordAdapter extends BaseRecyclerAdapter<RecordAdapter.ViewHolder> {

    public List<Record> mRecords;

    public RecordAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the reference only, so rows added later to the same list appear once the adapter is
     * notified.
     */
    public void setRecords(List<Record> records) {
        mRecords = records;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return mRecords == null ? 0 : mRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mRecords.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_integral_record, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvCPhone;
        public TextView mTvGoodsName;
        public TextView mTvTime;
        public TextView mTvCCount;
        public TextView mTvBCount;

        public ViewHolder(View itemView) {
            super(itemView);
            // 注入控件
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both point counts get a leading plus, for example 15 becomes "+15". The time is treated
         * as seconds: multiplying by 1000L gives the milliseconds Date expects, in long
         * arithmetic, so 90 becomes 90000. The result is formatted as yyyy-MM-dd HH:mm and placed
         * into the time string resource.
         */
        public void bind(Record record) {
            // 获取 Resource
            Resources resources = itemView.getResources();

            // 设置消费者的名称
            mTvCPhone.setText(record.getcName());

            // 设置商品的名字
            mTvGoodsName.setText(record.getGoodsName());

            // 设置消费者 + 的积分
            mTvCCount.setText(String.format(Locale.getDefault(), "+%d",
                    record.getcIntegral()));

            // 设置商家 + 的积分
            mTvBCount.setText(String.format(Locale.getDefault(), "+%d",
                    record.getbIntegral()));

            // 获取时间
            String time = DateUtils.format(new Date(record.getTime() * 1000L),
                    "yyyy-MM-dd HH:mm");
            mTvTime.setText(resources.getString(R.string.telnevik_integral_record_time, time));
        }
    }
}
