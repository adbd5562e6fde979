/*
 * Shows logistics steps in a RecyclerView, one row per LogisticsItem with its change text and
 * time. setLogistics copies the steps out of a Logistics object, flips their order and hands them
 * to setItems, which keeps the list and redraws; onBindViewHolder then reads rows from that list.
 */
package com.calderio.mother.manager.order.logistics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.order.entity.Logistics;
import com.calderio.mother.manager.order.entity.LogisticsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** The logistics steps of a sent order, the latest first: what happened and when. */
public class LogisticsAdapter extends BaseRecyclerAdapter<LogisticsAdapter.ViewHolder> {

    private List<LogisticsItem> items;

    public LogisticsAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the given list without copying and refreshes every row; null is allowed and shows no
     * rows.
     */
    public void setItems(List<LogisticsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** The steps of the logistics, the latest first (the backend lists them oldest first). */
    public void setLogistics(Logistics logistics) {
        // A fresh list is used so that reversing leaves the list held by the Logistics untouched,
        // and a null logistics or step list gives an empty list; for example, steps A, B, C become
        // C, B, A.
        List<LogisticsItem> steps = new ArrayList<>();
        if (logistics != null && logistics.getLogisticsItems() != null) steps.addAll(logistics.getLogisticsItems());
        Collections.reverse(steps);
        setItems(steps);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_logistics, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogisticsItem item = items.get(position);
        holder.tvChanged.setText(item.getChanged());
        holder.tvTime.setText(item.getTime());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvChanged;
        final TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvChanged = itemView.findViewById(R.id.tv_logistics);
            tvTime = itemView.findViewById(R.id.tv_logistics_time);
        }
    }
}
