/*
 * Lists the kept search keywords, one text row each, and reports a tap on a row to the listener
 * with the row's adapter position. A null list shows no rows; setData replaces the list and
 * redraws all rows.
 */
package com.calderio.mother.manager.order.search.history;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;

import java.util.List;

import app.ui.adapter.BaseRecyclerAdapter;

/** The kept search keywords; a tap searches the keyword again. */
public class SearchHistoryAdapter extends BaseRecyclerAdapter<SearchHistoryAdapter.ViewHolder> {

    private List<String> items;
    /**
     * Optional; without one, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    public void setData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are bound only for positions below getItemCount, so items is non-null here.
        String item = items.get(position);
        holder.tvKeyword.setText(item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView tvKeyword;

        ViewHolder(View itemView) {
            super(itemView);
            tvKeyword = itemView.findViewById(R.id.tv_keyword);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the data is changing,
            // so the receiver must check the range, as SearchHistoryFragment does.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
