/*
 * Recycler adapter that shows a list of PCytaRo entries, one ListViewHolder per row, and hands
 * four click listeners to each holder. Set the listeners before rows are created: each one is
 * copied into a holder only once, in onCreateViewHolder, and a recycled holder keeps whatever
 * listener it received then.
 */
package cytaro.platform.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.cytaro.entity.PCytaRo;
import com.synovia.telnevik.cytaro.platform.list.ListViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class CytaRoListAdapter extends BaseRecyclerAdapter<ListViewHolder> {
    /**
     * Null until setBoards is called; getItemCount treats null as an empty list.
     */
    public List<PCytaRo> boards;
    public OnViewItemClickListener moreListener;
    public OnViewItemClickListener statusListener;
    public OnViewItemClickListener itemListener;
    public OnViewItemClickListener deleteListener;

    public CytaRoListAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list reference as is and redraws every row.
     */
    public void setBoards(List<PCytaRo>boards) {
        this.boards = boards;
        notifyDataSetChanged();
    }

    public void setMoreListener(OnViewItemClickListener listener) {
        moreListener = listener;
    }

    public void setStatusListener(OnViewItemClickListener statusListener) {
        this.statusListener = statusListener;
    }
    public void setDeleteListener(OnViewItemClickListener deleteListener) {
            this.deleteListener = deleteListener;
        }
    public void setItemListener(OnViewItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return  boards == null ? 0 : boards.size();
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListViewHolder holder =new ListViewHolder(getInflater().inflate(R.layout.telnevik_item_platform_cytaro, parent, false));
        // The listener names differ from the holder setters: item goes to confirm, status to
        // share, more to material, and delete to check.
        holder.setConfirmListener(itemListener);
        holder.setShareListener(statusListener);
        holder.setMaterialListener(moreListener);
        holder.setCheckListener(deleteListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
                holder.bind(boards.get(position));
    }
}
