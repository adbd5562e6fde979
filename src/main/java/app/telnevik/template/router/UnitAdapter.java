/*
 * RecyclerView adapter showing a list of units, one ListViewHolder per entry inflated from the
 * unit item layout. setUnits swaps the whole list and redraws every row.
 */
package app.telnevik.template.router;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.template.entity.Unit;
import com.synovia.telnevik.template.unit.ListViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class UnitAdapter extends BaseRecyclerAdapter<ListViewHolder> {

    /**
     * The list is stored by reference; later changes to it appear only after another notify.
     */
    public List<Unit> mUnits;

    public UnitAdapter(Context context) {
        super(context);
    }

    public void setUnits(List<Unit> units) {
        mUnits = units;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setUnits is called.
        return mUnits == null ? 0 : mUnits.size();
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(getInflater().inflate(R.layout.telnevik_item_template_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        holder.bindUnit(mUnits.get(position));
    }
}
