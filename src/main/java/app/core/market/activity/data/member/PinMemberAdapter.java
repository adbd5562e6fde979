/*
 * RecyclerView adapter listing PinMember rows, each bound through a PinMemberViewHolder inflated
 * from the pin member item layout. Callers replace the whole list through setMembers, which
 * redraws every row.
 */
package app.core.market.activity.data.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.details.member.PinMemberViewHolder;
import com.synovia.telnevik.activity.entity.PinMember;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class PinMemberAdapter extends BaseRecyclerAdapter<PinMemberViewHolder> {

    /**
     * May be null until setMembers is called; getItemCount then reports zero rows.
     */
    public List<PinMember> members;

    public PinMemberAdapter(Context context) {
        super(context);
    }

    /**
     * Swaps in the new list by reference and redraws every row, with no diff against the old list.
     */
    public void setMembers(List<PinMember> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return members == null ? 0 : members.size();
    }

    @NonNull
    @Override
    public PinMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView attaches item views itself.
        return new PinMemberViewHolder(getInflater().inflate(R.layout.telnevik_item_member_pin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PinMemberViewHolder holder, int position) {
        holder.bind(members.get(position));
    }
}
