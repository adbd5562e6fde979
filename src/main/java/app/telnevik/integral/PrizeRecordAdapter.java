/*
 * RecyclerView adapter that shows a list of PrizeRecord rows. Each row is inflated from the prize
 * record item layout and filled through PrizeRecordViewHolder.bindRecord. setRecords replaces the
 * whole list and redraws every row.
 */
package app.telnevik.integral;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.integral.PrizeRecordViewHolder;
import com.synovia.telnevik.integral.entity.PrizeRecord;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class PrizeRecordAdapter extends BaseRecyclerAdapter<PrizeRecordViewHolder> {
    public List<PrizeRecord> records;

    public PrizeRecordAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the caller's list reference, not a copy. Later changes to that list appear only after
     * another notify call.
     */
    public void setRecords(List<PrizeRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter works before setRecords is first called.
        return records == null ? 0 : records.size();
    }

    @NonNull
    @Override
    public PrizeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrizeRecordViewHolder(getInflater().inflate(R.layout.telnevik_item_integral_prize_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeRecordViewHolder holder, int position) {
        // Only positions below getItemCount reach here, so records is non-null.
        PrizeRecord prizeRecord = records.get(position);
        holder.bindRecord(prizeRecord);
    }
}
