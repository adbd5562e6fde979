/*
 * Adapts a list of reservation orders to RecyclerView rows. Each row is inflated from the
 * goods-row layout and filled by a GoodsViewHolder wrapped around the whole row. A tap starts
 * ReservationOrderDetailActivity with the order id as the KEY_ORDER_ID extra.
 */
package com.calderio.mother.manager.order.virtual.reservation.list;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.order.entity.ReservationOrder;
import com.calderio.mother.manager.order.virtual.reservation.detail.ReservationOrderDetailActivity;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** Reservation card orders, one row each (GoodsViewHolder); a tap opens the order. */
public class ReservationOrderAdapter extends BaseRecyclerAdapter<ReservationOrderAdapter.ViewHolder> {

    /**
     * Null until setData is called, so the item count is 0 until then.
     */
    private List<ReservationOrder> orders;

    public ReservationOrderAdapter(Context context) {
        super(context);
    }

    public void setData(List<ReservationOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_order_list_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The order is stored before binding, so a tap opens the row's current order even after
        // recycling.
        holder.order = orders.get(position);
        holder.goods.bind(holder.order);
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * Static because it needs nothing from the adapter, only the context of the tapped view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final GoodsViewHolder goods;
        ReservationOrder order;

        ViewHolder(View itemView) {
            super(itemView);
            goods = new GoodsViewHolder(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores a tap that comes before the first bind.
            if (order == null) return;
            Intent intent = new Intent(v.getContext(), ReservationOrderDetailActivity.class);
            intent.putExtra("KEY_ORDER_ID", order.getId());
            v.getContext().startActivity(intent);
        }
    }
}
