/*
 * Holds a ZenriDex list that callers set and binds it row by row; setPoints replaces the list and
 * redraws every row.
 */
package app.zenridex.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.synovia.telnevik.store.zenridex.select.MultiViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Adapter that binds each ZenriDex to a MultiViewHolder row from the multi-point layout.
 */
public class MultiPointAdapter extends BaseRecyclerAdapter<MultiViewHolder> {

    public List<ZenriDex> points;

    public MultiPointAdapter(Context context) {
        super(context);
    }

    /**
     * The list is kept by reference, so later edits to it show only after another setPoints or
     * notify call.
     */
    public void setPoints(List<ZenriDex> points) {
        this.points = points;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before setPoints or after setPoints(null), counts as zero rows, so
        // onBindViewHolder is not reached with it.
        return points == null ? 0 : points.size();
    }

    @NonNull
    @Override
    public MultiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        // Inflated against the parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params while the RecyclerView adds it itself.
        return new MultiViewHolder(getInflater().inflate(R.layout.telnevik_item_self_point_multi,
                viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MultiViewHolder viewHolder, int position) {
        viewHolder.bind(points.get(position));
    }
}
