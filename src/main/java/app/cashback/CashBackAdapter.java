/*
 * Feeds a list of cash-back records into a RecyclerView. Each row holder is inflated from one
 * layout and given the adapter's click listeners when it is created, then filled from the list
 * when it is bound. The listener setters only store a field. A listener therefore reaches only
 * holders created after it was set, so set listeners before the list first shows rows.
 */
package app.cashback;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.cashback.CashBackViewHolder;
import com.synovia.telnevik.cashback.entity.CashBackData;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * The type cash back adapter.
 *
 * @see CashBackViewHolder
 */
public class CashBackAdapter extends BaseRecyclerAdapter<CashBackViewHolder> {

    /**
     * Null until setItems is called; getItemCount treats null as an empty list, so no row is bound
     * before then.
     */
    public List<CashBackData> mItems;

    public OnViewItemClickListener selectListener;

    public OnViewItemClickListener editListener;

    public OnViewItemClickListener deleteListener;

    public OnViewItemClickListener shareListener;

    public OnViewItemClickListener cancelListener;

    /**
     * Instantiates a new cash back adapter.
     *
     * @param context the context
     */
    public CashBackAdapter(Context context) {
        super(context);
    }

    /**
     * Sets items.
     *
     * @param items the items
     */
    public void setItems(List<CashBackData> items) {
        // Keeps the caller's list reference itself and redraws every row, so later changes the
        // caller makes to that list show only after another notify.
        mItems = items;
        notifyDataSetChanged();
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setCancelListener(OnViewItemClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setEditListener(OnViewItemClickListener editListener) {
        this.editListener = editListener;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @NonNull
    @Override
    public CashBackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listener fields are read once, here, per holder; holders that are recycled keep whatever
        // listeners they got at this moment.
        CashBackViewHolder holder = new CashBackViewHolder(getInflater().inflate(R.layout.telnevik_item_activity_cashback, parent, false));
        holder.setAgainListener(selectListener);
        holder.setCancelListener(deleteListener);
        holder.setDeleteListener(cancelListener);
        holder.setEditStockListener(editListener);
        holder.setShareListener(shareListener);
        return holder;
    }

    /**
     * 新建
     *
     * @param selectListener listener
     */
    public void setSelectListener(OnViewItemClickListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CashBackViewHolder holder, int position) {
        // Only called for positions below getItemCount, so mItems is non-null and the index is in
        // range here.
        holder.bindData(mItems.get(position));
    }
}
