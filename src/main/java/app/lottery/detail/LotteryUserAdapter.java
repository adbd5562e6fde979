/*
 * Shows lottery users in a RecyclerView, one inflated row per entry, with each holder bound to the
 * user at its position.
 */
package app.lottery.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.lottery.detail.LotteryUserViewHolder;
import com.synovia.telnevik.lottery.entity.LotteryUser;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class LotteryUserAdapter extends BaseRecyclerAdapter<LotteryUserViewHolder> {

    private List<LotteryUser> users;

    public LotteryUserAdapter(Context context) {
        super(context);
    }

    public void setUsers(List<LotteryUser> users) {
        // The list is held by reference, so entries appended to it elsewhere appear only after
        // another setUsers or notify call.
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached before setUsers
        // supplies a list.
        return users == null ? 0 : users.size();
    }

    @NonNull
    @Override
    public LotteryUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LotteryUserViewHolder(
                getInflater().inflate(R.layout.telnevik_item_lottery_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LotteryUserViewHolder holder, int position) {
        holder.bind(users.get(position));
    }
}
