/*
 * Adapts an Order list to RecyclerView rows: setOrders swaps the list in and redraws, the item
 * count follows it, and each holder inflates the order item layout, gets both listeners and binds
 * the order at its position.
 */
package app.order.virtual.list;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.order.virtual.list.VirtualListViewHolder;
import com.calderio.mother.manager.R;

import java.util.List;

import widget.listener.OnViewItemClickListener;

public class VirtualListAdapter extends BaseRecyclerAdapter<VirtualListViewHolder> {

    public OnViewItemClickListener clickListener;

    public OnViewItemClickListener longClickListener;

    public List<Order> orders;

    public VirtualListAdapter(Context context) {
        super(context);
    }

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnViewItemClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        // Before setOrders runs the list is null and counts as zero rows, so onBindViewHolder is
        // not reached.
        return orders == null ? 0 : orders.size();
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public VirtualListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VirtualListViewHolder orderViewHolder = new VirtualListViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_order, parent, false));
        // Listeners are handed over only at creation, so setter calls made later reach just the
        // holders created afterwards.
        orderViewHolder.setItemClickListener(clickListener);
        orderViewHolder.setPrimaryClickListener(longClickListener);
        return orderViewHolder;
    }

    @Override
    public void onBindViewHolder(VirtualListViewHolder holder, int position) {
        holder.bindOrder(orders.get(position));
    }
}
