/*
 * Recycler adapter for YunRecords rows. Each holder is inflated from one layout, gets the click
 * listener when it is created, and is bound to the record at its position. setRecords swaps the
 * list and redraws all rows, and a null list yields no rows.
 */
package app.yun.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.entity.YunRecords;
import com.synovia.telnevik.activity.yun.parent.YunDataViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class YunRecordsAdapter extends BaseRecyclerAdapter<YunDataViewHolder> {

    private OnViewItemClickListener clickListener;
    private List<YunRecords> records;

    public YunRecordsAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list object, so later changes to it show up on the next notify.
     */
    public void setRecords(List<YunRecords> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @NonNull
    @Override
    public YunDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        YunDataViewHolder holder = new YunDataViewHolder(getInflater().inflate(R.layout
                .telnevik_item_yun_data, parent, false));
        holder.setListener(clickListener);
        return holder;
    }

    /**
     * Holders receive the listener only when they are created, so existing holders keep whatever
     * listener was set before. Set it before rows are first laid out.
     */
    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull YunDataViewHolder holder, int position) {
        holder.bindRecord(records.get(position));
    }
}
