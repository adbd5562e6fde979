/*
 * Feeds the boards list into RecyclerView rows, binding each CytaRoViewHolder to one board and
 * attaching five click listeners supplied by the owner. The setters store listeners under names
 * that differ from the holder setters they reach. For example, the listener given to
 * setExplainListener becomes the holder's start-broadcasting listener, and the one given to
 * setLimitCheckListener becomes its apply-again listener.
 */
package app.cytaro;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.cytaro.CytaRoViewHolder;
import com.synovia.telnevik.cytaro.entity.CytaRo;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class CytaRoAdapter extends BaseRecyclerAdapter<CytaRoViewHolder> {

    public List<CytaRo> boards;
    public OnViewItemClickListener viewListener;
    public OnViewItemClickListener editListener;
    public OnViewItemClickListener shareListener;
    public OnViewItemClickListener cancelListener;
    public OnViewItemClickListener publishListener;

    public CytaRoAdapter(Context context) {
        super(context);
    }

    public void setBoards(List<CytaRo> boards) {
        this.boards = boards;
        // Keeps the caller's list reference and redraws every row.
        notifyDataSetChanged();
    }

    public void setDetailListener(OnViewItemClickListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setFailReasonListener(OnViewItemClickListener editListener) {
        this.editListener = editListener;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setExplainListener(OnViewItemClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setBoards is first called, shows zero rows.
        return boards == null ? 0 : boards.size();
    }

    @NonNull
    @Override
    public CytaRoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener fields are read only here, when a holder is created, so they should be set
        // before rows are first created.
        CytaRoViewHolder holder = new CytaRoViewHolder(getInflater().inflate(R.layout.telnevik_item_activity_cytaro, parent, false));
        holder.setCheckDetailListener(viewListener);
        holder.setShareListener(shareListener);
        holder.setFailReasonListener(editListener);
        holder.setApplyAgainListener(publishListener);
        holder.setStartBroadcastingListener(cancelListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CytaRoViewHolder holder, int position) {
        // position stays within bounds because getItemCount reports this same list's size.
        holder.bind(boards.get(position));
    }

    public void setLimitCheckListener(OnViewItemClickListener publishListener) {
        this.publishListener = publishListener;
    }
}
