/*
 * RecyclerView adapter listing BarginMember rows, each bound through a BarginMemberViewHolder
 * inflated from the bargain member item layout. Callers replace the whole list through setMembers,
 * which triggers a full redraw.
 */
package app.core.market.activity.data.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.details.member.BarginMemberViewHolder;
import com.synovia.telnevik.activity.entity.BarginMember;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class BargainMemberAdapter extends BaseRecyclerAdapter<BarginMemberViewHolder> {

    /**
     * May be null until setMembers is called; getItemCount then reports zero rows.
     */
    public List<BarginMember> members;

    public BargainMemberAdapter(Context context) {
        super(context);
    }

    /**
     * Swaps in the new list by reference and redraws every row, with no diff against the old list.
     */
    public void setMembers(List<BarginMember> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return members == null ? 0 : members.size();
    }

    @NonNull
    @Override
    public BarginMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView attaches item views itself.
        return new BarginMemberViewHolder(getInflater().inflate(R.layout.telnevik_item_member_bargin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BarginMemberViewHolder holder, int position) {
        holder.bind(members.get(position));
    }
}
