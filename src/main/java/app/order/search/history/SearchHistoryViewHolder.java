/*
 * Holds one history row: it shows a string in its content TextView and, when the whole row is
 * tapped, reports the row's adapter position to the listener the adapter gave it.
 */
package app.order.search.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;

public class SearchHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView  contentView;
    public OnViewItemClickListener listener;

    public SearchHistoryViewHolder(View itemView) {
        super(itemView);

        contentView = (TextView) itemView.findViewById(R.id.tv_historysearch_content);
        itemView.setOnClickListener(this);
    }

    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The click listener sits on itemView, so a click is forwarded only if the row layout's
        // root carries the id item_search_view.
        switch (view.getId()) {
            case R.id.item_search_view:
                if (this.listener != null) {
                    // getAdapterPosition gives the row's current place in the adapter rather than
                    // the position it had when bound.
                    this.listener.onItemClick(view, getAdapterPosition());
                }
                break;
        }
    }

    public void setContent(String content) {
        this.contentView.setText(content);
    }
}
