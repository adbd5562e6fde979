/*
 * Shows a list of refunds as cards, each with its refund number, buyer, a status label, the refund
 * fee and one goods row, and opens the refund detail route when a card is tapped. setData swaps in
 * the whole list and redraws every row. getItemCount treats a null list as empty, so nothing is
 * bound before data arrives. Each ViewHolder keeps the refund it last bound so its click handler
 * can read the id.
 */
package com.calderio.mother.manager.order.refund.list;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.RefundOrder;
import com.calderio.mother.manager.order.refund.detail.OrderGoodsViewHolder;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** Refunds: the buyer, the state, the goods and the amount asked for; a tap opens the refund. */
public class RefundListAdapter extends BaseRecyclerAdapter<RefundListAdapter.ViewHolder> {

    /**
     * Set only through setData; null until then, which getItemCount reports as zero rows.
     */
    private List<RefundOrder> refunds;

    public RefundListAdapter(Context context) {
        super(context);
    }

    public void setData(List<RefundOrder> refunds) {
        this.refunds = refunds;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(refunds.get(position));
    }

    @Override
    public int getItemCount() {
        return refunds == null ? 0 : refunds.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvOrderId;
        final TextView tvBuyer;
        final TextView tvStatus;
        final TextView tvTotal;
        final LinearLayout layoutGoods;
        /**
         * The refund last bound; null until bind runs, and until then onClick does nothing.
         */
        RefundOrder refund;

        ViewHolder(View itemView) {
            super(itemView);
            tvOrderId = itemView.findViewById(R.id.tv_order_id);
            tvBuyer = itemView.findViewById(R.id.tv_buyer_name);
            tvStatus = itemView.findViewById(R.id.tv_order_status);
            tvTotal = itemView.findViewById(R.id.tv_total_fee);
            layoutGoods = itemView.findViewById(R.id.layout_goods);
            itemView.setOnClickListener(this);
        }

        void bind(RefundOrder refund) {
            this.refund = refund;
            tvOrderId.setText(itemView.getContext().getString(R.string.app_refund_sn_format, refund.getId()));
            tvBuyer.setText(refund.getUserName());
            // Status 10 shows the waiting label, 60 the refunded label, and every other value,
            // e.g. 20, the closed label.
            tvStatus.setText(refund.getStatus() == 10 ? R.string.app_refund_status_waiting
                    : refund.getStatus() == 60 ? R.string.app_refund_status_refunded : R.string.app_refund_status_closed);
            // The fee is divided by 100.0 before formatting, so a fee of 1250 is passed on as
            // 12.5.
            tvTotal.setText(PriceFormatter.formatPrice(refund.getRefundFee() / 100.0));
            // Holders are reused for other rows, so goods rows left from the previous refund are
            // removed first; without this a recycled card would show the old goods as well as the
            // new.
            layoutGoods.removeAllViews();
            // A refund with no goods data leaves the goods area empty.
            if (refund.getOrderDetailsGoods() == null) return;
            View goodsView = getInflater().inflate(R.layout.app_item_order_list_goods, layoutGoods, false);
            new OrderGoodsViewHolder(goodsView).bind(refund);
            layoutGoods.addView(goodsView);
        }

        @Override
        public void onClick(View v) {
            if (refund == null) return;
            // The cast needs the item view's context to be an Activity, since navigation with
            // request code 1 starts the detail for a result.
            ARouter.getInstance().build("/app/order/refundorder/detail").withString("KEY_REFUND_ID", refund.getId())
                    .navigation((Activity) v.getContext(), 1);
        }
    }
}
