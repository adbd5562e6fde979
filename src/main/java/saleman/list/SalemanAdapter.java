/*
 * RecyclerView adapter for the saleman rows on the manager screen. setSalemen swaps in the list
 * and redraws every row. Each of the five click listeners is handed to a holder only when that
 * holder is created.
 */
package saleman.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.saleman.ManagerViewHolder;
import com.synovia.telnevik.saleman.entity.Saleman;
import com.calderio.mother.manager.R;

import java.util.List;

import widget.listener.OnViewItemClickListener;

public class SalemanAdapter extends BaseRecyclerAdapter<ManagerViewHolder> {

    public List<Saleman> salemen;

    public OnViewItemClickListener deleteListener;

    public OnViewItemClickListener editListener;

    public OnViewItemClickListener stopListener;

    public OnViewItemClickListener rebackListener;

    public OnViewItemClickListener recommendListener;

    public SalemanAdapter(Context context) {
        super(context);
    }

    public void setSalemen(List<Saleman> salemen) {
        this.salemen = salemen;
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    public void setRebackListener(OnViewItemClickListener rebackListener) {
        this.rebackListener = rebackListener;
    }

    public void setStopListener(OnViewItemClickListener stopListener) {
        this.stopListener = stopListener;
    }

    public void setRecommendListener(OnViewItemClickListener recommendListener) {
        this.recommendListener = recommendListener;
    }

    public void setEditListener(OnViewItemClickListener editListener) {
        this.editListener = editListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return salemen == null ? 0 : salemen.size();
    }

    @Override
    @NonNull
    public ManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ManagerViewHolder holder = new ManagerViewHolder(getInflater().inflate(R.layout.telnevik_item_saleman_manager, parent, false));
        // Listeners are copied here and not in onBindViewHolder, so a setter called after holders
        // exist does not reach them. Set every listener before the list first lays out.
        holder.setDeleteListener(deleteListener);
        // editListener becomes the holder's verify listener.
        holder.setVerifyListener(editListener);
        holder.setStopListener(stopListener);
        holder.setRebackListener(rebackListener);
        holder.setRecommendListener(recommendListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ManagerViewHolder holder, int position) {
        // The list is held by reference, so a change made outside setSalemen needs its own notify
        // call to keep the rows in step.
        holder.bind(salemen.get(position));
    }
}
