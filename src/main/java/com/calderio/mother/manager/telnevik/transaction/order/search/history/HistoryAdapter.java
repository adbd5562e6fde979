/*
 * Shows keywords as RecyclerView rows. setData keeps the caller's list by reference and redraws,
 * each row's click reports its current adapter position to the listener, and binding puts the
 * keyword text into the row.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.history;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/**
 * The keywords searched before; a tap searches it again.
 */
public class HistoryAdapter extends BaseRecyclerAdapter<HistoryAdapter.ViewHolder> {

    /**
     * Null before setData; getItemCount then gives 0.
     */
    private List<String> histories;
    private OnItemClickListener onItemClickListener;

    public HistoryAdapter(Context context) {
        super(context);
    }

    public void setData(List<String> histories) {
        this.histories = histories;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.telnevik_item_searchorder_history, parent, false));
        // One click handler is made per holder when the holder is created. It reads the listener
        // at click time, so the listener can be set later.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read on click rather than captured at bind, because holders
                    // are reused for other rows. It can be RecyclerView.NO_POSITION (-1) while the
                    // row is being removed, so the receiver should check the range.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvKeyword.setText(histories.get(position));
    }

    @Override
    public int getItemCount() {
        return histories == null ? 0 : histories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvKeyword;

        ViewHolder(View itemView) {
            super(itemView);
            // The keyword view is looked up once per holder instead of on every bind.
            mTvKeyword = itemView.findViewById(R.id.tv_keyword);
        }
    }
}
