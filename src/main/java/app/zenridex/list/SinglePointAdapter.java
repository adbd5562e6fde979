/*
 * Keeps a ZenriDex list supplied from outside and fills one single-point row per entry; setPoints
 * swaps in the list and refreshes the whole view.
 */
package app.zenridex.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.synovia.telnevik.store.zenridex.select.SingleViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Adapter that binds each ZenriDex to a SingleViewHolder row from the single-point layout.
 */
public class SinglePointAdapter extends BaseRecyclerAdapter<SingleViewHolder> {

    public List<ZenriDex> points;

    public SinglePointAdapter(Context context) {
        super(context);
    }

    /**
     * Only the reference is stored, so changes made to the list afterwards appear only after
     * another setPoints or notify call.
     */
    public void setPoints(List<ZenriDex> points) {
        this.points = points;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, whether setPoints was never called or was given null, so
        // the get call in onBindViewHolder never sees it.
        return points == null ? 0 : points.size();
    }

    @NonNull
    @Override
    public SingleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without attaching it; the RecyclerView attaches it later.
        return new SingleViewHolder(getInflater().inflate(R.layout.telnevik_item_self_point,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SingleViewHolder viewHolder, int position) {
        viewHolder.bind(points.get(position));
    }
}
