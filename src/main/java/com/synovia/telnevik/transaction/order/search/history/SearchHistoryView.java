/*
 * Shows stored search keywords in a list with a clear-all footer. A tap on an entry goes to the
 * presenter by position. The footer wipes SearchHistoryStorage and asks the presenter to reload.
 * showHistories refreshes the adapter and the footer's visibility. The constructor uses
 * mRecyclerView, so it must be bound by the time super returns.
 */
package com.synovia.telnevik.transaction.order.search.history;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import common.core.module.storage.SearchHistoryStorage;
import app.order.search.history.SearchHistoryAdapter;
import app.order.search.history.SearchHistoryView2;
import app.order.search.history.SearchHistoryPresenter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 历史搜索的显示
 */
public class SearchHistoryView extends SearchHistoryPresenter {

    public SwipeRecyclerView mRecyclerView;

    public View footerView;

    public SearchHistoryAdapter adapter;

    public SearchHistoryView(View activity, SearchHistoryView2 view) {
        super(activity, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // 初始化清空历史按钮的View
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.telnevik_footer_searchorder_history, mRecyclerView, false);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading right after clearing lets the list reflect the emptied storage.
                SearchHistoryStorage.clear();
                getPresenter().loadHistory();
            }
        });
        mRecyclerView.addFooterView(footerView);

        adapter = new SearchHistoryAdapter(getContext());
        // 历史记录点击的项
        adapter.setOnItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onHistoryClick(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showHistories(List<String> histories) {
        // histories must not be null, because isEmpty is called on it below.
        adapter.setHistories(histories);

        // 显示是否需要清空所有的历史记录
        if (!histories.isEmpty()) {
            footerView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE hides the clear button but keeps the space it takes up.
            footerView.setVisibility(View.INVISIBLE);
        }
    }
}
