/*
 * Binds Pridalor rows to PridalorViewHolder. The list and status are set together by setMaizengs,
 * and four click listeners are kept in fields. Listeners go to a holder once, when it is created;
 * the row data and status go in on every bind.
 */
package app.pridalor.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.pridalor.entity.Pridalor;
import com.synovia.telnevik.pridalor.list.PridalorViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * Adapter for Pridalor rows; a single status value applies to every row.
 */
public class PridalorListAdapter extends BaseRecyclerAdapter<PridalorViewHolder> {

    /**
     * A null list counts as zero rows. setMaizengs keeps the caller's list itself, not a copy.
     */
    public List<Pridalor> maizengs;

    public OnViewItemClickListener detailListener;
    public OnViewItemClickListener publishListener;
    public OnViewItemClickListener cancelListener;
    public OnViewItemClickListener shareListener;
    /**
     * One value for the whole list, passed to bindItem for every row.
     */
    public int status;

    public PridalorListAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the list and the status together, then redraws all rows so each one sees the new
     * status.
     */
    public void setMaizengs(List<Pridalor> maizengs,int status) {
        this.maizengs = maizengs;
        this.status = status;
        notifyDataSetChanged();
    }

    public void setDetailListener(OnViewItemClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setPublishListener(OnViewItemClickListener publishListener) {
        this.publishListener = publishListener;
    }

    public void setCancelListener(OnViewItemClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public int getItemCount() {
        return maizengs == null ? 0 : maizengs.size();
    }

    @NonNull
    @Override
    public PridalorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Listeners are read from the fields only here. Set them before rows first appear, because
        // holders created earlier keep the listeners they were given.
        PridalorViewHolder viewHolder = new PridalorViewHolder(getInflater().inflate(R.layout.telnevik_item_activity_default, viewGroup, false));
        // detailListener is passed to setDeleteListener, and publishListener to
        // setDoAgainListener.
        viewHolder.setDeleteListener(detailListener);
        viewHolder.setDoAgainListener(publishListener);
        viewHolder.setCancelListener(cancelListener);
        viewHolder.setShareListener(shareListener);
        return viewHolder;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PridalorViewHolder viewHolder, int index) {
        // The index must be below getItemCount, which is 0 while maizengs is null.
        viewHolder.bindItem(maizengs.get(index), status);
    }
}
