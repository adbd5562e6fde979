/*
 * Owns the list widgets and links their events to the page's handlers: the constructor sets up the
 * recycler view, the load-more footer, refresh and row listeners, then the show methods apply the
 * state the activity hands back. Refresh leads to onLoaded, load-more to onEmpty, row taps to
 * showPage and button taps to the handlers set in bindItemActions.
 */
package com.synovia.telnevik.cytaro.platform.list;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.cytaro.entity.PCytaRo;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import cytaro.platform.contract.PlatformView2;
import cytaro.platform.contract.PlatformPresenter;
import cytaro.platform.adapter.CytaRoListAdapter;
import widget.common.LoadMoreView;

import java.util.List;

public class ListView extends PlatformPresenter {

    public SwipeRecyclerView mRecyclerView;

    public DefaultRefreshLayout mRefreshLayout;

    public CytaRoListAdapter adapter;

    /**
     * mRecyclerView and mRefreshLayout must already be bound when this body runs, since it uses
     * them right after super.
     */
    public ListView(Activity activity, PlatformView2 view) {
        super(activity, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        mRecyclerView.setOnItemClickListener((view1, adapterPosition) -> getPresenter().showPage(adapterPosition));
        mRecyclerView.setLoadMoreListener(() -> getPresenter().onEmpty());
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().onLoaded());

        this.adapter = new CytaRoListAdapter(getContext());

        mRecyclerView.setAdapter(adapter);

        bindItemActions();
    }

    /**
     * Must run after the adapter is created, since it registers on it; item, more, status and
     * delete taps go to showMaterialCount, showSelected, showTotal and showPlatformCount.
     */
    public final void bindItemActions() {
        adapter.setItemListener((view, pos) -> getPresenter().showMaterialCount(pos));

        adapter.setMoreListener((view, pos) -> getPresenter().showSelected(pos));

        adapter.setStatusListener((view, pos) -> getPresenter().showTotal(pos));

        adapter.setDeleteListener((view, pos) -> getPresenter().showPlatformCount(pos));
    }

    @Override
    public void showState(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void showLoading(boolean isLoading) {
        mRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void showPlatformBoards(List<PCytaRo> boards) {
        adapter.setBoards(boards);
    }
}
