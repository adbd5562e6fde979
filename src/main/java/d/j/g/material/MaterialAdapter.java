/*
 * Feeds a list of Material entries into a RecyclerView. setData swaps in the list and a shared
 * mode, then redraws every row. onCreateViewHolder inflates one row and hands it the four click
 * listeners, and onBindViewHolder passes each entry plus the mode to its holder. Call the listener
 * setters before any rows are created: each holder only receives the values the fields hold at
 * that moment, and a later setter call changes only this adapter's field.
 */
package d.j.g.material;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.material.MaterialViewHolder;
import com.synovia.telnevik.material.entity.Material;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class MaterialAdapter extends BaseRecyclerAdapter<MaterialViewHolder> {

    private List<Material> materials;
    /**
     * Passed unchanged to every row on bind, and always set together with the list in setData.
     */
    private int mode;
    private OnViewItemClickListener onEditListener;
    private OnViewItemClickListener onDetailListener;
    private OnViewItemClickListener onDeleteListener;
    private OnViewItemClickListener onSelectListener;

    public MaterialAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the whole list and redraws every row; a null list shows zero rows.
     */
    public void setData(List<Material> materials, int mode) {
        this.materials = materials;
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setOnDetailListener(OnViewItemClickListener onDetailListener) {
        this.onDetailListener = onDetailListener;
    }

    public void setOnEditListener(OnViewItemClickListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public void setOnDeleteListener(OnViewItemClickListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnSelectListener(OnViewItemClickListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public int getItemCount() {
        // The list is null before the first setData, so the adapter reports no rows instead of
        // failing.
        return materials == null ? 0 : materials.size();
    }

    @NonNull
    @Override
    public MaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MaterialViewHolder holder = new MaterialViewHolder(getInflater().inflate(R.layout.telnevik_item_material_list, parent, false));
        holder.setDeleteListener(onDeleteListener);
        holder.setDataListener(onDetailListener);
        holder.setEditListener(onEditListener);
        // The select listener is the one wired to the holder's copy action.
        holder.setCopyListener(onSelectListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialViewHolder holder, int position) {
        holder.bind(materials.get(position), mode);
    }
}
