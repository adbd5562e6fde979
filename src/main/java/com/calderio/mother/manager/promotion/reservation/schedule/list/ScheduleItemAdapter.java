/*
 * Lists a day's ScheduleItem rows and reports taps. Binding fills in the time and the
 * reserved-against-number text and records the position. The click handler passes that recorded
 * position to the listener set on the adapter.
 */
package com.calderio.mother.manager.promotion.reservation.schedule.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.promotion.entity.ScheduleItem;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** The time slots of a day: the time and how many of its places are reserved. */
public class ScheduleItemAdapter extends BaseRecyclerAdapter<ScheduleItemAdapter.ViewHolder> {

    /**
     * Held as given; null shows no rows.
     */
    private List<ScheduleItem> items;
    private OnItemClickListener onItemClickListener;

    public ScheduleItemAdapter(Context context) {
        super(context);
    }

    public void setData(List<ScheduleItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * May be set before or after rows exist, because holders read this field at click time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Recorded on every bind, so a recycled holder reports its new row.
        holder.position = position;
        ScheduleItem item = items.get(position);
        holder.tvTime.setText(item.getTime());
        // The format string gets reserve_count first and number second; with 3 and 10, they fill
        // its two slots in that order.
        holder.tvCount.setText(holder.itemView.getContext().getString(R.string.app_reservation_schedule_count_format,
                item.getReserve_count(), item.getNumber()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Inner, not static, so onClick reads the adapter's current listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /** The position bound last (a holder off the list has no adapter position). */
        int position = RecyclerView.NO_POSITION;
        final TextView tvTime;
        final TextView tvCount;

        ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvCount = itemView.findViewById(R.id.tv_count);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap before the first bind, while position is still NO_POSITION, is dropped, as is
            // any tap when no listener is set.
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) onItemClickListener.onItemClick(v, position);
        }
    }
}
