/*
 * RecyclerView adapter for choosing a material group: setGroups stores the list and refreshes,
 * rows use the select item layout in a SelectGroupViewHolder, and binding passes each row its
 * MaterialGroup.
 */
package app.material.group;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.material.entity.MaterialGroup;
import com.synovia.telnevik.material.group.SelectGroupViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class GroupSelectAdapter extends BaseRecyclerAdapter<SelectGroupViewHolder> {

    public List<MaterialGroup> groups;

    public GroupSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show only after another
     * notify call.
     */
    public void setGroups(List<MaterialGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setGroups.
        return groups == null ? 0 : groups.size();
    }

    @NonNull
    @Override
    public SelectGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectGroupViewHolder(
                getInflater().inflate(R.layout.telnevik_item_material_group_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectGroupViewHolder holder, int position) {
        holder.bindGroup(groups.get(position));
    }
}
