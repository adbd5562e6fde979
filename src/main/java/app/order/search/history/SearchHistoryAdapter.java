/*
 * RecyclerView adapter that shows search history strings, one per row. It hands its click listener
 * to each view holder it creates, so row taps reach the caller together with the row position.
 */
package app.order.search.history;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;

import com.calderio.mother.manager.R;

import java.util.List;

import widget.listener.OnViewItemClickListener;

public class SearchHistoryAdapter extends BaseRecyclerAdapter<SearchHistoryViewHolder> {

    public List<String> histories;
    public OnViewItemClickListener listener;

    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setHistories is first called, shows zero rows.
        return histories == null ? 0 : histories.size();
    }

    public void setHistories(List<String> histories) {
        // The list is held by reference, so changes the caller makes to it later show only after
        // another notify.
        this.histories = histories;
        notifyDataSetChanged();
    }

    @Override
    public SearchHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchHistoryViewHolder viewHolder = new SearchHistoryViewHolder(getInflater().inflate(R
                .layout.telnevik_item_order_search_history, parent, false));

        // The listener is read when the holder is created, so it must be set before rows are
        // built; holders made earlier keep the listener they got.
        viewHolder.setOnItemClickListener(listener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SearchHistoryViewHolder viewHolder, int position) {
        viewHolder.setContent(histories.get(position));
    }

}
