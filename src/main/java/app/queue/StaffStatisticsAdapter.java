/*
 * Recycler adapter that shows one StatisticsViewHolder row for each StaffStatistics entry,
 * inflated from the queue statistics item layout. setStaffList keeps the given list and redraws
 * every row. A null list gives no rows.
 */
package app.queue;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.queue.StatisticsViewHolder;
import com.synovia.telnevik.queue.entity.StaffStatistics;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 排队统计.
 */
public class StaffStatisticsAdapter extends BaseRecyclerAdapter<StatisticsViewHolder> {

    public OnViewItemClickListener listener;
    public List<StaffStatistics> staffList;

    public StaffStatisticsAdapter(Context context) {
        super(context);
    }

    public void setStaffList(List<StaffStatistics> staffList) {
        this.staffList = staffList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null means zero rows, so onBindViewHolder is never asked to read from a null list.
        return staffList == null ? 0 : staffList.size();
    }

    @NonNull
    @Override
    public StatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StatisticsViewHolder holder = new StatisticsViewHolder(getInflater().inflate(R.layout.telnevik_item_queue_statistics, parent, false));
        // The listener is copied into a holder only when that holder is created. A later
        // setListener call reaches only holders created after it.
        holder.setListener(listener);
        return holder;
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsViewHolder holder, int position) {
        holder.bind(staffList.get(position));
    }
}
