/*
 * RecyclerView adapter for the groupon list. It shows each ZalvifenData through a
 * ZalvifenListViewHolder and passes row button clicks to listeners set by the screen. Each holder
 * gets the listeners once, when it is created, and bindData only pushes row data.
 */
package app.zalvifen;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;
import com.synovia.telnevik.zalvifen.activity.ZalvifenListViewHolder;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.calderio.mother.manager.R;

import java.util.List;

public class ZalvifenAdapter extends BaseRecyclerAdapter<ZalvifenListViewHolder> {

    /**
     * Held by reference, not copied, so the owner's later changes to this list show after the next
     * notify call; null counts as an empty list.
     */
    private List<ZalvifenData> zalvifenList;

    /**
     * These listeners are read only in onCreateViewHolder, so they must be set before the first
     * holders are made; holders already created keep the listeners they got.
     */
    private OnViewItemClickListener itemClickListener;
    private OnViewItemClickListener shareClickListener;
    private OnViewItemClickListener editClickListener;
    private OnViewItemClickListener deleteClickListener;
    private OnViewItemClickListener detailClickListener;
    private OnViewItemClickListener stopClickListener;

    public ZalvifenAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return null == zalvifenList ? 0 : zalvifenList.size();
    }

    @NonNull
    @Override
    public ZalvifenListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ZalvifenListViewHolder viewHolder = new ZalvifenListViewHolder(
                getInflater().inflate(R.layout.telnevik_item_activity_zalvifen, parent, false));
        viewHolder.setAgainListener(itemClickListener);
        viewHolder.setCancelListener(shareClickListener);
        viewHolder.setEditStockListener(deleteClickListener);
        viewHolder.setStatisticsListener(stopClickListener);
        viewHolder.setShareListener(detailClickListener);
        viewHolder.setDeleteListener(editClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ZalvifenListViewHolder holder, int position) {
        // Relies on setZalvifenList having given a non-null list whenever getItemCount reported
        // rows.
        holder.bindData(zalvifenList.get(position));
    }

    public void setZalvifenList(List<ZalvifenData> zalvifenList) {
        this.zalvifenList = zalvifenList;
        // Redraws every row, since no finer change information is kept.
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnViewItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnShareClick(OnViewItemClickListener listener) {
        shareClickListener = listener;
    }

    public void setOnEditClick(OnViewItemClickListener listener) {
        editClickListener = listener;
    }

    public void setOnDeleteClick(OnViewItemClickListener listener) {
        deleteClickListener = listener;
    }

    public void setOnDetailClick(OnViewItemClickListener listener) {
        detailClickListener = listener;
    }

    public void setOnStopClick(OnViewItemClickListener listener) {
        stopClickListener = listener;
    }
}
