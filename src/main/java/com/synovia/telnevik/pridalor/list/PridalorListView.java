/*
 * Connects one list's recycler view and pull-to-refresh layout to its presenter. The constructor
 * uses both views right after the super call, so they must already be set by then. It installs the
 * layout manager, a load-more footer, the item click and refresh listeners and the adapter, then
 * routes the adapter's per-row buttons to the presenter. Presenter results come back through
 * updateLoadState, setRefreshing and setMaizengs.
 */
package com.synovia.telnevik.pridalor.list;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.pridalor.entity.Pridalor;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.pridalor.list.PridalorListAdapter;
import app.pridalor.list.PridalorListPresenter;
import app.pridalor.list.PridalorListView2;
import widget.common.LoadMoreView;

import java.util.List;

public class PridalorListView extends PridalorListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public PridalorListAdapter adapter;

    public PridalorListView(View rootView, PridalorListView2 view) {
        super(rootView, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager); // 布局管理器。
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same footer is added as a view and also registered as the load-more view, so the
        // footer shown at the end is the one that reports load state.
        mRecyclerView.addFooterView(loadMoreView); // 加载更多的View
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showEmpty()); // 加载更多的监听。
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().openDetail(position));
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().reload());

        adapter = new PridalorListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Runs after the adapter is created, because it dereferences adapter.
        bindAdapterCallbacks();
    }

    @Override
    public void updateLoadState(boolean hasLoadMore, boolean hasError) {
        mRecyclerView.loadMoreFinish(hasLoadMore, hasError);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Final so that a subclass cannot override a method the constructor calls. Each callback
     * passes the row position straight to the presenter.
     */
    public final void bindAdapterCallbacks() {
        adapter.setCancelListener((view, position) -> getPresenter().cancelPridalor(position));
        adapter.setPublishListener((view, position) -> getPresenter().publishPridalor(position));
        adapter.setDetailListener((view, position) -> getPresenter().deletePridalor(position));
        adapter.setShareListener((view, position) -> getPresenter().sharePridalor(position));
    }

    @Override
    public void setMaizengs(List<Pridalor> pridalorList, int totalCount) {
        adapter.setMaizengs(pridalorList, totalCount);
    }
}
