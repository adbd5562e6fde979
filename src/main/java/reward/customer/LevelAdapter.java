/*
 * Lists reward users in a RecyclerView with the level item layout, and LevelViewHolder.bindData
 * fills each row. setCustomers replaces the list and redraws every row.
 */
package reward.customer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.reward.customer.LevelViewHolder;
import com.synovia.telnevik.reward.entity.RewardUser;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class LevelAdapter extends BaseRecyclerAdapter<LevelViewHolder> {
    public List<RewardUser> customers;

    public LevelAdapter(Context context) {
        super(context);
    }

    public void setCustomers(List<RewardUser> customers) {
        this.customers = customers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no list set the count is zero, so RecyclerView never asks onBindViewHolder for a
        // position.
        return customers == null ? 0 : customers.size();
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.telnevik_item_reward_level, parent, false);
        return new LevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        // Positions map one to one onto the list because this adapter has no header rows.
        holder.bindData(customers.get(position));
    }
}
