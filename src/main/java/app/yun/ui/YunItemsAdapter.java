/*
 * Recycler adapter that inflates one row layout per YunItem and lets YunListViewHolder bind each
 * item by position. setItems swaps the list and redraws every row, and a null list counts as zero
 * rows.
 */
package app.yun.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.entity.YunItem;
import com.synovia.telnevik.activity.yun.parent.YunListViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class YunItemsAdapter extends BaseRecyclerAdapter<YunListViewHolder> {

    private List<YunItem> items;

    public YunItemsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull YunListViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public YunListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YunListViewHolder(getInflater().inflate(R.layout.telnevik_item_yun_list, parent, false));
    }

    /**
     * Keeps the caller's list object itself, so rows the caller appends later show up after a
     * notify, without another setItems call.
     */
    public void setItems(List<YunItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
