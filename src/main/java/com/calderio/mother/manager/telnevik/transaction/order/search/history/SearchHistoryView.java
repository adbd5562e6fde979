/*
 * Shows saved search keywords in a vertical list that ends in a footer which clears them all. Taps
 * on an item go to the presenter with the item's position. The footer is visible only while the
 * list has entries.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.history;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.util.TelnevikUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class SearchHistoryView extends SearchHistoryContract.View2 {
    @BindView(R.id.recycler_view) SwipeMenuRecyclerView mRecyclerView;

    private View footerView;
    private HistoryAdapter historyAdapter;

    public SearchHistoryView(View root, SearchHistoryContract.Presenter presenter) {
        super(root, presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Inflated with the list as parent but not attached, so its layout parameters apply before
        // addFooterView adds it.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.mtelnevik_footer_searchorder_history, mRecyclerView, false);
        mRecyclerView.addFooterView(footerView);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored keywords first so that refreshHistory reads the emptied store.
                TelnevikUtils.clearSearchKeywords();
                getPresenter().refreshHistory();
            }
        });
        historyAdapter = new HistoryAdapter(getContext());
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                getPresenter().onHistoryItemClick(position);
            }
        });
        mRecyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void showHistory(List<String> histories) {
        historyAdapter.setData(histories);
        // histories must not be null. An empty list hides the footer with INVISIBLE, which keeps
        // its space in the list.
        if (!histories.isEmpty()) {
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.INVISIBLE);
        }
    }
}
