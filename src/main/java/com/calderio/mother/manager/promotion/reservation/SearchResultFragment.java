/*
 * Shows search results of one kind as a paged, pull-to-refresh list, built on PagedFragment.
 * PagedFragment's load(first) fetches a page and answers through onLoaded or onFailed. A keyword
 * may be set before the view exists; search() then only stores it, and onViewCreated starts the
 * first load once the list is wired up. Subclasses supply the adapter and push the loaded items
 * into it.
 */
package com.calderio.mother.manager.promotion.reservation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.order.PagedFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import widget.common.ToastUtils;

/**
 * The results of a reservation search of one kind (customers, services or cards): a new keyword
 * loads its first page; the list pages on as it is scrolled.
 */
public abstract class SearchResultFragment<T, W> extends PagedFragment<T, W> {

    /**
     * Null until the first search; while it is null, a pull to refresh does nothing but stop the
     * spinner.
     */
    protected String keyword;
    private DefaultRefreshLayout refreshLayout;
    private SwipeMenuRecyclerView recyclerView;

    /** The list's adapter. */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    /** Hands the results so far to the adapter. */
    protected abstract void showItems(List<T> items);

    public String getKeyword() {
        return keyword;
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // Without a view, refreshLayout is unset or belongs to a view that is gone, so the keyword
        // is only stored for onViewCreated to use.
        if (getView() == null) return;
        refreshLayout.setRefreshing(true);
        // true starts from the first page; the load-more listener passes false for the pages after
        // it.
        load(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_reservation_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        recyclerView.addFooterView(footerView);
        recyclerView.setLoadMoreView(footerView);
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                load(false);
            }
        });
        recyclerView.setAdapter(createAdapter());
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (keyword == null) {
                    refreshLayout.setRefreshing(false);
                } else {
                    load(true);
                }
            }
        });
        // Runs a search stored before the view was built, now that refreshLayout and the adapter
        // exist.
        if (keyword != null) search(keyword);
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        // Stops the spinner whether a pull or search() started it.
        refreshLayout.setRefreshing(false);
        showItems(items);
        recyclerView.loadMoreFinish(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        refreshLayout.setRefreshing(false);
        // hasMore is passed as false on failure, so scrolling does not retry at once; a pull or a
        // new search loads again.
        recyclerView.loadMoreFinish(items.isEmpty(), false);
        ToastUtils.showToast(getContext(), message);
    }
}
