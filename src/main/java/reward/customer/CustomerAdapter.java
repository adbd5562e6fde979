/*
 * Shows reward users in a RecyclerView, one row per user, inflated from the customer item layout
 * and filled by RewardManagerViewHolder.bind. setCustomers swaps the whole list at once.
 */
package reward.customer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.reward.entity.RewardUser;
import com.synovia.telnevik.reward.main.RewardManagerViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class CustomerAdapter extends BaseRecyclerAdapter<RewardManagerViewHolder> {
    public List<RewardUser> customers;

    public CustomerAdapter(Context context) {
        super(context);
    }

    public void setCustomers(List<RewardUser> customers) {
        this.customers = customers;
        // The adapter keeps the caller's list itself, not a copy, so later edits to that list show
        // only after another notify call.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return customers == null ? 0 : customers.size();
    }

    @NonNull
    @Override
    public RewardManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.telnevik_item_reward_customer, parent, false);
        return new RewardManagerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardManagerViewHolder holder, int position) {
        holder.bind(customers.get(position));
    }
}
