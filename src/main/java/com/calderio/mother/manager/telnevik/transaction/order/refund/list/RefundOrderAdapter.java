/*
 * Shows refunds as RecyclerView rows. setData keeps the caller's list by reference, each new
 * holder gets the item click listener set at that moment, and binding fills the holder from the
 * refund at its position.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.list;

import android.content.Context;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.synovia.telnevik.transaction.entity.RefundOrder;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * Refund rows; a tap goes to the listener with the row position.
 */
public class RefundOrderAdapter extends BaseRecyclerAdapter<RefundListViewHolder> {

    /**
     * Null before setData, which makes getItemCount 0.
     */
    private List<RefundOrder> orders;
    private OnItemClickListener itemClickListener;

    public RefundOrderAdapter(Context context) {
        super(context);
    }

    /** Takes the list and redraws all rows. */
    public void setData(List<RefundOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public RefundListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RefundListViewHolder holder = new RefundListViewHolder(getInflater().inflate(R.layout.mtelnevik_item_order_refund, parent, false));
        // Call setItemClickListener before rows are created; holders created earlier keep the
        // listener they were given.
        holder.setItemClickListener(itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RefundListViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so orders is non-null here.
        holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }
}
