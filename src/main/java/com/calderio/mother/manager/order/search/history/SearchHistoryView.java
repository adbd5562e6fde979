/*
 * Shows search history in a SwipeMenuRecyclerView with a footer that clears it. Taps on rows and
 * on the footer are passed to the object returned by getPresenter, and showHistory replaces the
 * list and sets the footer's visibility.
 */
package com.calderio.mother.manager.order.search.history;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.util.AppUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class SearchHistoryView extends SearchHistoryContract.SearchHistoryPresenter {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    private SearchHistoryAdapter adapter;

    private View footerView;

    public SearchHistoryView(View rootView, SearchHistoryContract.SearchHistoryContractView presenter) {
        super(rootView, presenter);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        footerView = LayoutInflater.from(getContext())
                .inflate(R.layout.app_footer_searchorder_history, mRecyclerView, false);
        mRecyclerView.addFooterView(footerView);
        // A click first tracks the clear action, then asks getPresenter() to clear the history.
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.trackClearHistory();
                getPresenter().clearHistory();
            }
        });

        adapter = new SearchHistoryAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the clicked position is passed on; the presenter resolves which entry it
                // is.
                getPresenter().onHistoryItemClick(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showHistory(List<String> historyList) {
        adapter.setData(historyList);

        if (!historyList.isEmpty()) {
            footerView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the clear footer when there is no history but keeps its space in the
            // layout.
            footerView.setVisibility(View.INVISIBLE);
        }
    }
}
