/*
 * RecyclerView adapter for verify records. setRecords swaps in a list and redraws every row, and a
 * null list shows no rows.
 */
package saleman.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.saleman.VerifyViewHolder;
import com.synovia.telnevik.saleman.entity.VerifyRecords;
import com.calderio.mother.manager.R;

import java.util.List;

public class VerifyRecordsAdapter extends BaseRecyclerAdapter<VerifyViewHolder> {

    public List<VerifyRecords> records;

    public VerifyRecordsAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<VerifyRecords> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override @NonNull
    public VerifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VerifyViewHolder(getInflater().inflate(R.layout.telnevik_item_salers_verify, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VerifyViewHolder holder, int position) {
        // The records list is held by reference, so a change made outside setRecords needs its own
        // notify call to keep the rows in step.
        holder.bind(records.get(position));
    }
}
