/*
 * Binds coupon orders to RecyclerView rows built from the virtual order item layout; each row's
 * close and delete taps go to the listeners set on the adapter.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.list;

import android.content.Context;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * Virtual (coupon) order rows; close and delete go to their listeners with the row position.
 */
public class VirtualOrderAdapter extends BaseRecyclerAdapter<VirtualListViewHolder> {

    /**
     * The list is held, not copied; it stays null until setData is called.
     */
    private List<CouponOrder> orders;
    private OnItemClickListener closeListener;
    private OnItemClickListener deleteListener;

    public VirtualOrderAdapter(Context context) {
        super(context);
    }

    /** Takes the list and redraws all rows. */
    public void setData(List<CouponOrder> orders) {
        // The caller's list is kept as it is, so later changes to it appear on the next notify.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setOnCloseClickListener(OnItemClickListener listener) {
        this.closeListener = listener;
    }

    public void setOnDeleteClickListener(OnItemClickListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public VirtualListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VirtualListViewHolder holder = new VirtualListViewHolder(getInflater().inflate(R.layout.telnevik_item_order_virtual, parent, false));
        // Listeners are handed over only when a holder is created, so they must be set before the
        // first rows are laid out; holders created earlier keep the listeners they had.
        holder.setOnCloseClickListener(closeListener);
        holder.setOnDeleteClickListener(deleteListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(VirtualListViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData has been given a list.
        return orders == null ? 0 : orders.size();
    }
}
