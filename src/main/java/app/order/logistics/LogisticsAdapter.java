/*
 * RecyclerView adapter for a list of logistics entries; each row is inflated from one item layout
 * and filled by its LogisticsViewHolder.
 */
package app.order.logistics;

import android.content.Context;
import android.view.ViewGroup;

import com.synovia.telnevik.transaction.entity.LogisticsItem;
import com.synovia.telnevik.transaction.order.logistics.LogisticsViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class LogisticsAdapter extends BaseRecyclerAdapter<LogisticsViewHolder> {

    /**
     * Held by reference and may be null, which counts as an empty list.
     */
    public List<LogisticsItem> mItems;

    public LogisticsAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change notifications.
     */
    public void setItems(List<LogisticsItem> items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public LogisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogisticsViewHolder(getInflater().inflate(R.layout.telnevik_item_logistics_content, parent, false));
    }

    @Override
    public void onBindViewHolder(LogisticsViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }
}
