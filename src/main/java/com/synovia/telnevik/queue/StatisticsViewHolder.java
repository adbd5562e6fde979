/*
 * Holds one staff row showing ranking, name and count, and reports clicks on its detail control to
 * a listener together with the row's adapter position.
 */
package com.synovia.telnevik.queue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.queue.entity.StaffStatistics;

import widget.listener.OnViewItemClickListener;

public class StatisticsViewHolder extends RecyclerView.ViewHolder {

    // Views are injected by StatisticsViewHolder_ViewBinding
    TextView mTvQueueRank;
    TextView mTvQueueName;
    TextView mTvQueueServiceNum;

    private OnViewItemClickListener listener;

    public StatisticsViewHolder(View itemView) {
        super(itemView);
        // Fills the text fields and the detail click handler from itemView; this must happen
        // before bind runs.
        ButterKnife.bind(this, itemView);
    }


    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    void checkDetail(View view) {
        // With no listener set, detail clicks are ignored.
        if (listener != null) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public void bind(StaffStatistics staffStatistics) {
        mTvQueueRank.setText(String.valueOf(staffStatistics.getRanking()));
        mTvQueueServiceNum.setText(String.valueOf(staffStatistics.getCount()));
        mTvQueueName.setText(staffStatistics.getStaffName());
    }
}
