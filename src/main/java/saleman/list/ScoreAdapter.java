/*
 * RecyclerView adapter for score records. setRecords swaps in a list and redraws every row, and a
 * null list shows no rows.
 */
package saleman.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.saleman.ScoreViewHolder;
import com.synovia.telnevik.saleman.entity.ScoreRecords;
import com.calderio.mother.manager.R;

import java.util.List;

public class ScoreAdapter extends BaseRecyclerAdapter<ScoreViewHolder> {

    public List<ScoreRecords> records;

    public ScoreAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<ScoreRecords> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    @NonNull
    public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so every row inflates the same item layout.
        return new ScoreViewHolder(getInflater().inflate(R.layout.telnevik_item_saler_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        // The records list is held by reference, so a change made outside setRecords needs its own
        // notify call.
        holder.bindRecord(records.get(position));
    }


}
