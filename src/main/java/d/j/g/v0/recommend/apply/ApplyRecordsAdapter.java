/*
 * RecyclerView adapter for ApplyRecords rows. Each row is an ApplyViewHolder inflated from one
 * layout and filled by bind, and two click listeners are handed to every holder as it is created.
 */
package d.j.g.v0.recommend.apply;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.recommend.entity.ApplyRecords;
import com.synovia.telnevik.recommend.recommender.apply.ApplyViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import widget.listener.OnViewItemClickListener;

import java.util.List;

public class ApplyRecordsAdapter extends BaseRecyclerAdapter<ApplyViewHolder> {

    /**
     * Replaced by setRecords; null gives zero rows in getItemCount.
     */
    public List<ApplyRecords> records;

    public OnViewItemClickListener approveListener;

    public OnViewItemClickListener rejectListener;

    public ApplyRecordsAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<ApplyRecords> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public void setApproveListener(OnViewItemClickListener approveListener) {
        this.approveListener = approveListener;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @NonNull
    @Override
    public ApplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listeners are read here, when a holder is made, not in onBindViewHolder. Both
        // setters must therefore run before the list first lays out, because holders made earlier
        // keep the old listeners.
        ApplyViewHolder holder = new ApplyViewHolder(getInflater().inflate(R.layout.telnevik_item_recommend_apply, parent, false));
        holder.setSuccessListener(rejectListener);
        holder.setUnsuccessListener(approveListener);
        return holder;
    }

    public void setRejectListener(OnViewItemClickListener rejectListener) {
        this.rejectListener = rejectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyViewHolder holder, int position) {
        // position lies within getItemCount's range, so records is non-null whenever this runs.
        holder.bind(records.get(position));
    }
}
