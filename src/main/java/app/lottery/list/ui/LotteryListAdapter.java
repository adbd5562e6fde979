/*
 * Recycler adapter that shows the lotteries passed to setLotteries, binding each row with one
 * shared status. The five click listeners are stored by their setters and copied into a holder
 * only when that holder is created. They must therefore be set before the list first lays out,
 * because holders made earlier keep the listeners they got.
 */
package app.lottery.list.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.telnevik.lottery.list.ListViewHolder;
import com.calderio.mother.manager.R;

import java.util.List;

import widget.listener.OnViewItemClickListener;

public class LotteryListAdapter extends BaseRecyclerAdapter<ListViewHolder> {

    /**
     * The list is held by reference, not copied. Null counts as empty, as getItemCount shows.
     */
    public List<Lottery> lotteries;
    public int status;

    public OnViewItemClickListener detailListener;
    public OnViewItemClickListener shareListener;
    public OnViewItemClickListener publishListener;
    public OnViewItemClickListener deleteListener;
    public OnViewItemClickListener cancelListener;

    public LotteryListAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same layout, and viewType is not consulted.
        ListViewHolder holder = new ListViewHolder(getInflater()
                .inflate(R.layout.telnevik_item_activity_default, parent, false));
        holder.setCancelListener(publishListener);
        holder.setDoAgainListener(shareListener);
        holder.setDeleteListener(deleteListener);
        holder.setDataListener(detailListener);
        holder.setShareListener(cancelListener);
        return holder;
    }

    /**
     * The list and status are replaced together and every row is redrawn, because no finer change
     * notification is sent.
     */
    public void setLotteries(List<Lottery> lotteries, int status) {
        this.lotteries = lotteries;
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ListViewHolder holder, int position) {
        // The position comes from getItemCount, so it stays within the list set at the last
        // notify.
        holder.bind(lotteries.get(position), status);
    }

    public void setDeleteListener(OnViewItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setDetailListener(OnViewItemClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setShareListener(OnViewItemClickListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public int getItemCount() {
        return lotteries == null ? 0 : lotteries.size();
    }

    public void setPublishListener(OnViewItemClickListener publishListener) {
        this.publishListener = publishListener;
    }

    public void setCancelListener(OnViewItemClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
