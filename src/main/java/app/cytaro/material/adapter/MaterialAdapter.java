/*
 * Feeds a list of Material entries into a RecyclerView, inflating one item layout per row and
 * binding each holder to the entry at its position. A click listener set beforehand is handed to
 * each holder as it is created.
 */
package app.cytaro.material.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.cytaro.entity.Material;
import com.synovia.telnevik.cytaro.platform.material.MaterialViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class MaterialAdapter extends BaseRecyclerAdapter<MaterialViewHolder> {

    private List<Material> mMaterials;
    private OnViewItemClickListener mCallback;

    public MaterialAdapter(Context context) {
        super(context);
    }

    public void setCallback(OnViewItemClickListener callback) {
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mMaterials == null ? 0 : mMaterials.size();
    }

    public void setMaterials(List<Material> materials) {
        mMaterials = materials;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MaterialViewHolder viewHolder = new MaterialViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_cytaro_material, parent, false));
        // The listener is attached only here at creation, so setCallback must run before rows are
        // first laid out. Holders made earlier keep whatever listener they were given.
        viewHolder.setListener(mCallback);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialViewHolder holder, int position) {
        holder.bind(mMaterials.get(position));
    }
}
