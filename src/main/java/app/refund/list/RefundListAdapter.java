/*
 * RecyclerView adapter for refund orders. setOrders swaps in the list and redraws it, each row is
 * bound to the RefundOrder at its position, and every view holder receives the item click listener
 * when it is created, so the caller hears row clicks.
 */
package app.refund.list;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.synovia.telnevik.transaction.order.refund.list.RefundListViewHolder;
import com.calderio.mother.manager.R;

import java.util.List;

import widget.listener.OnViewItemClickListener;

public class RefundListAdapter extends BaseRecyclerAdapter<RefundListViewHolder> {
    public List<RefundOrder> orders;                  //退款订单
    public OnViewItemClickListener listener;               //Item子View点击事件

    public RefundListAdapter(Context context) {
        super(context);
    }


    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setOrders is first called, shows no rows.
        return orders == null ? 0 : orders.size();
    }

    /**
     * 设置退款订单
     *
     * @param orders 退款订单
     */
    public void setOrders(List<RefundOrder> orders) {
        // The caller's list is held by reference, so later changes to it show only after the next
        // notify.
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public RefundListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RefundListViewHolder viewHolder = new RefundListViewHolder(getInflater()
            .inflate(R.layout.telnevik_item_order_refund, parent, false));

        // The listener is captured at creation, so it has to be set before rows are built; holders
        // made earlier keep the one they got.
        viewHolder.setClickListener(listener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RefundListViewHolder holder, int position) {
        RefundOrder refundOrder = this.orders.get(position);
        holder.bindOrder(refundOrder);
    }

}
