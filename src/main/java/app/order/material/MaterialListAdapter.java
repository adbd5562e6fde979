/*
 * RecyclerView adapter for material orders. A fragment sets the order list and five click
 * listeners. Each new view holder receives the listeners when it is created, and each bind hands
 * it the order at its position. Listeners must be set before rows are created, because binding
 * does not pass them again.
 */
package app.order.material;

import android.content.Context;
import android.view.ViewGroup;

import com.synovia.telnevik.transaction.entity.Order;
import com.synovia.telnevik.transaction.order.material.list.MaterialListViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 物料订单适配器
 */

public class MaterialListAdapter extends BaseRecyclerAdapter<MaterialListViewHolder> {

    /**
     * Held by reference and may be null, which yields zero rows.
     */
    public List<Order> orders;

    public OnViewItemClickListener cancelListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener remindListener;
    public OnViewItemClickListener detailListener;
    public OnViewItemClickListener deliverListener;

    public MaterialListAdapter(Context context) {
        super(context);
    }

    public void setDeliverListener(OnViewItemClickListener deliverListener) {
        this.deliverListener = deliverListener;
    }

    public void setCancelListener(OnViewItemClickListener listener) {
        cancelListener = listener;
    }

    public void setDeleteListener(OnViewItemClickListener listener) {
        this.deleteListener = listener;
    }

    public void setRemindListener(OnViewItemClickListener remindListener) {
        this.remindListener = remindListener;
    }

    /**
     * Stores into detailListener, which view holders receive as their logistics listener.
     */
    public void setLogisticsListener(OnViewItemClickListener listener) {
        this.detailListener = listener;
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * Replaces the list and redraws all rows.
     */
    public void setOrders(List<Order> list) {
        this.orders = list;
        notifyDataSetChanged();
    }

    @Override
    public MaterialListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row uses the parent for layout params but is not attached, because RecyclerView
        // attaches it itself.
        MaterialListViewHolder viewHolder = new MaterialListViewHolder(getInflater().inflate(R.layout.telnevik_item_order, parent, false));
        viewHolder.setPayListener(cancelListener);
        viewHolder.setDeleteListener(deleteListener);
        viewHolder.setPickupNoticeListener(remindListener);
        viewHolder.setLogisticsListener(detailListener);
        viewHolder.setDeliverListener(deliverListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MaterialListViewHolder holder, int position) {
        holder.bindOrder(orders.get(position));
    }
}
