/*
 * Lists material orders in a RecyclerView, each row showing the order number, the buyer, a state
 * name from OrderStates, the total and one nested row per goods bound by GoodsViewHolder.
 * onBindViewHolder hands each order to ViewHolder.bind, which fills the row and keeps the order
 * for the click handler, and a tap routes to /app/order/detail with the order id, expecting a
 * result.
 */
package com.calderio.mother.manager.order.material.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.calderio.mother.manager.order.entity.OrderDetailsGoods;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * Material orders: the order number, buyer and state, each of its goods (GoodsViewHolder) and
 * the amount; a tap opens the order.
 */
public class GoodsAdapter extends BaseRecyclerAdapter<GoodsAdapter.ViewHolder> {

    private List<OrderDetails> orders;

    public GoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the list as given and redraws every row; null shows no rows.
     */
    public void setData(List<OrderDetails> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvOrderId;
        final TextView tvBuyer;
        final TextView tvStatus;
        final TextView tvTotal;
        final LinearLayout layoutGoods;
        /**
         * Set by bind and read by onClick; it is null until the first bind.
         */
        OrderDetails order;

        ViewHolder(View itemView) {
            super(itemView);
            tvOrderId = itemView.findViewById(R.id.tv_order_id);
            tvBuyer = itemView.findViewById(R.id.tv_buyer_name);
            tvStatus = itemView.findViewById(R.id.tv_order_status);
            tvTotal = itemView.findViewById(R.id.tv_total_fee);
            layoutGoods = itemView.findViewById(R.id.layout_goods);
            itemView.setOnClickListener(this);
        }

        void bind(OrderDetails order) {
            this.order = order;
            tvOrderId.setText(itemView.getContext().getString(R.string.app_order_sn_format, order.getId()));
            tvBuyer.setText(order.getUserName());
            tvStatus.setText(OrderStates.name(order.getStatus()));
            // The shown total is totalFee plus totalAdjustFee divided by 100.0; for example, 5000
            // and 200 give 52.0 before PriceFormatter.formatPrice.
            tvTotal.setText(PriceFormatter.formatPrice((order.getTotalFee() + order.getTotalAdjustFee()) / 100.0));
            // A recycled holder still holds the previous order's goods rows, so they are cleared
            // before new ones are added.
            layoutGoods.removeAllViews();
            // A null goods list leaves the row with no goods views.
            if (order.getOrderGoodsList() == null) return;
            for (OrderDetailsGoods goods : order.getOrderGoodsList()) {
                // Inflated with layoutGoods as parent for layout params but not attached, since
                // addView below attaches it.
                View goodsView = getInflater().inflate(R.layout.app_item_order_list_goods, layoutGoods, false);
                GoodsViewHolder holder = new GoodsViewHolder(goodsView);
                holder.bind(goods);
                layoutGoods.addView(goodsView);
            }
        }

        @Override
        public void onClick(View v) {
            if (order == null) return;
            // The item view's context must be an Activity for this cast; request code 1 lets that
            // activity match the result coming back from the detail screen.
            ARouter.getInstance().build("/app/order/detail").withString("KEY_ORDER_ID", order.getId())
                    .navigation((android.app.Activity) v.getContext(), 1);
        }
    }
}
