/*
 * Shows material orders as RecyclerView rows. setData keeps the caller's list by reference and
 * redraws. onCreateViewHolder hands each new holder the close and delete listeners set at that
 * moment, and onBindViewHolder fills the holder from the order at its position.
 */
package com.calderio.mother.manager.telnevik.transaction.order.material.list;

import android.content.Context;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * Material order rows; close and delete go to their listeners with the row position.
 */
public class MaterialListAdapter extends BaseRecyclerAdapter<MaterialListViewHolder> {

    /**
     * Null until setData is called; getItemCount then reports 0, so no row is bound.
     */
    private List<Order> orders;
    private OnItemClickListener closeListener;
    private OnItemClickListener deleteListener;

    public MaterialListAdapter(Context context) {
        super(context);
    }

    /** Takes the list and redraws all rows. */
    public void setData(List<Order> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setCloseListener(OnItemClickListener listener) {
        this.closeListener = listener;
    }

    public void setDeleteListener(OnItemClickListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public MaterialListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listeners are passed into the holder here, so setCloseListener and setDeleteListener
        // must run before the first rows are created; holders made earlier keep the value they
        // got.
        MaterialListViewHolder holder = new MaterialListViewHolder(getInflater().inflate(R.layout.telnevik_item_order_material, parent, false));
        holder.setCloseListener(closeListener);
        holder.setDeleteListener(deleteListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MaterialListViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }
}
