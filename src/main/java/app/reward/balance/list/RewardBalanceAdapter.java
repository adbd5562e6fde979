/*
 * Recycler adapter that draws RewardBalance rows, each created from the reward balance item layout
 * and filled by RewardBalanceListViewHolder.bind. The three listeners are stored on the adapter
 * and copied into each holder when it is created, so a listener set after holders exist reaches
 * only holders created later.
 */
package app.reward.balance.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.reward.balance.list.RewardBalanceListViewHolder;
import com.synovia.telnevik.reward.entity.RewardBalance;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class RewardBalanceAdapter extends BaseRecyclerAdapter<RewardBalanceListViewHolder> {
    public List<RewardBalance> items;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener copyListener;
    public OnViewItemClickListener clickListener;

    public RewardBalanceAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the given list reference rather than a copy and redraws every row.
     */
    public void setItems(List<RewardBalance> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnViewItemClickListener listener) {
        this.deleteListener = listener;
    }

    public void setCopyListener(OnViewItemClickListener listener) {
        this.copyListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return null == items ? 0 : items.size();
    }

    @NonNull
    @Override
    public RewardBalanceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RewardBalanceListViewHolder viewHolder = new RewardBalanceListViewHolder(getInflater().inflate(R.layout.telnevik_item_reward_balance, parent, false));
        // The click listener goes to the holder's AliPay slot, the delete listener to its Pay slot
        // and the copy listener to its Wx slot.
        viewHolder.setAliPayListener(clickListener);
        viewHolder.setPayListener(deleteListener);
        viewHolder.setWxListener(copyListener);
        return viewHolder;
    }

    public void setClickListener(OnViewItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RewardBalanceListViewHolder holder, int position) {
        // Only called for positions below getItemCount, which is 0 while items is null, so items
        // is non-null here.
        holder.bind(items.get(position));
    }
}
