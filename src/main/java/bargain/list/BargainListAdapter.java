/*
 * RecyclerView adapter for the bargain list. The whole list is swapped in through setBargainList,
 * and each row inflates one item layout. The click listeners stored here are handed to each view
 * holder when that holder is created, and binding only passes the item at a position to its
 * holder.
 */
package bargain.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.bargain.activity.BargainListViewHolder;
import com.synovia.telnevik.bargain.entity.BargainData;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 砍价列表Adapter
 */
public class BargainListAdapter extends BaseRecyclerAdapter<BargainListViewHolder> {

    private OnViewItemClickListener shareListener;
    private OnViewItemClickListener editStockListener;
    private OnViewItemClickListener followListener;
    private OnViewItemClickListener deleteListener;
    private OnViewItemClickListener cancelListener;
    /**
     * Kept by reference, not copied, and null means no rows. Changes made to the list outside
     * setBargainList are not shown until the adapter is notified.
     */
    private List<BargainData> bargainList;

    public BargainListAdapter(Context context) {
        super(context);
    }

    public void setBargainList(List<BargainData> bargainData) {
        bargainList = bargainData;
        notifyDataSetChanged();
    }

    public void setShareListener(OnViewItemClickListener listener) {
        shareListener = listener;
    }

    public void setEditStockListener(OnViewItemClickListener listener) {
        editStockListener = listener;
    }

    public void setFollowListener(OnViewItemClickListener listener) {
        followListener = listener;
    }

    public void setDeleteListener(OnViewItemClickListener listener) {
        deleteListener = listener;
    }

    public void setCancelListener(OnViewItemClickListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public int getItemCount() {
        return bargainList == null ? 0 : bargainList.size();
    }

    @NonNull
    @Override
    public BargainListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = getInflater();
        final View itemView = inflater.inflate(R.layout.telnevik_item_activity_bargain, parent, false);
        final BargainListViewHolder holder = new BargainListViewHolder(itemView);
        // The listener fields are read only here. A setter called after a holder exists does not
        // reach that holder, so all listeners should be set before the list is first shown.
        holder.setAgainListener(shareListener);
        holder.setEditStockListener(editStockListener);
        holder.setShareListener(followListener);
        holder.setMoreListener(cancelListener);
        holder.setDeleteListener(deleteListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BargainListViewHolder holder, int position) {
        // Never reached with a null list, because getItemCount reports zero rows while bargainList
        // is null.
        holder.bind(bargainList.get(position));
    }
}
