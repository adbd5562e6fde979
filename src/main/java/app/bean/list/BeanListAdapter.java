/*
 * Shows activity beans in a RecyclerView with one bean item layout per entry. Both listeners are
 * handed to each holder when it is created: itemClickListener becomes the holder's share listener
 * and itemLongClickListener its detail listener. Binding passes the bean at the row's position to
 * the holder.
 */
package app.bean.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.bean.BeanListViewHolder;
import com.synovia.telnevik.activity.entity.ActivityBean;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.ArrayList;

/**
 * Adapter for the list of activity beans.
 */
public class BeanListAdapter extends BaseRecyclerAdapter<BeanListViewHolder> {

    public ArrayList<ActivityBean> items;
    public OnViewItemClickListener itemClickListener;
    public OnViewItemClickListener itemLongClickListener;

    public BeanListAdapter(Context context) {
        super(context);
    }

    public void setItemLongClickListener(OnViewItemClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    public void setItems(ArrayList<ActivityBean> items) {
        // No refresh is triggered here, so the caller must notify the adapter after replacing the
        // list.
        this.items = items;
    }

    @NonNull
    @Override
    public BeanListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BeanListViewHolder holder = new BeanListViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_activity_list_bean, parent, false));
        // Listeners are read only when a holder is created, so they must be set before the list
        // fills; later changes reach only holders created afterwards.
        holder.setShareListener(itemClickListener);
        holder.setDetailListener(itemLongClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BeanListViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
