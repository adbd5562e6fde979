/*
 * Lists reward orders in a RecyclerView, one row per order from the detail item layout, filled by
 * RewardOrderDetailViewHolder.bind.
 */
package reward.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.reward.detail.RewardOrderDetailViewHolder;
import com.synovia.telnevik.reward.entity.RewardOrder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 描述：RewardDetail 奖励明细列表适配器
 */
public class OrderAdapter extends BaseRecyclerAdapter<RewardOrderDetailViewHolder> {

    /**
     * Holds the list given to setOrders by reference; null means no rows.
     */
    public List<RewardOrder> orders;

    public OrderAdapter(Context context) {
        super(context);
    }


    public void setOrders(List<RewardOrder> orders) {
        this.orders = orders;
        // Every visible row is rebound after a swap, since notifyDataSetChanged tells RecyclerView
        // nothing finer.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @NonNull
    @Override
    public RewardOrderDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.telnevik_item_reward_detail, parent, false);
        return new RewardOrderDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardOrderDetailViewHolder holder, int position) {
        // Position indexes the orders list directly, with no header rows to offset.
        holder.bind(orders.get(position));
    }
}
