/*
 * RecyclerView adapter that lists RewardUser entries; each row is inflated from one layout into a
 * ManageViewHolder and filled by its bind method.
 */
package d.j.g.v0.recommend;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.recommend.recommender.ManageViewHolder;
import com.synovia.telnevik.reward.entity.RewardUser;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class RewardUserAdapter extends BaseRecyclerAdapter<ManageViewHolder> {

    public List<RewardUser> users;

    public RewardUserAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the caller's list by reference and redraws every row; later edits to that list show
     * only after another notify.
     */
    public void setUsers(List<RewardUser> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setUsers runs.
        return users == null ? 0 : users.size();
    }

    @NonNull
    @Override
    public ManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ManageViewHolder(getInflater().inflate(R.layout.telnevik_item_reward_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ManageViewHolder holder, int position) {
        holder.bind(users.get(position));
    }
}
