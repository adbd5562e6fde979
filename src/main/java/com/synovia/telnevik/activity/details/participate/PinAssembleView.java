/*
 * List of ZalviFenStatus entries with pull-to-refresh and load-more, driven through
 * getPresenter(). The constructor builds the list, footer and adapter and routes each event. A
 * click on the share button or the members area goes to showShareDialog or openMember with the row
 * position. Reaching the end calls loadData, and a refresh calls sortBy with the presenter's
 * current sort field. Results come back through showZalvifenList, showRefreshing and
 * updateLoadMoreState.
 */
package com.synovia.telnevik.activity.details.participate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.activity.participate.PinView2;
import app.activity.participate.PinViewPresenter;
import app.util.ScreenUtil;
import butterknife.BindView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.synovia.telnevik.activity.entity.ZalviFenStatus;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import widget.common.LoadMoreView;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 拼团列表
 *
 */
public class PinAssembleView extends PinViewPresenter {

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public SwipeRecyclerView mRecyclerView;

    public final ZalvifenStatusAdapter adapter;

    public PinAssembleView(View view, PinView2 v) {
        // super must already have bound mRecyclerView and mRefreshLayout, since both are used as
        // soon as it returns.
        super(view, v);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, ScreenUtil.dpToPx(10.f)));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The load-more view doubles as the footer, so its state is visible below the last row.
        mRecyclerView.addFooterView(loadMoreView);
        adapter = new ZalvifenStatusAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()){
                    case R.id.btn_help_zalvifen:
                        getPresenter().showShareDialog(position);
                        break;
                    case R.id.view_members:
                        getPresenter().openMember(position);
                        break;
                }
            }
        });
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadData();
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-runs the query with the sort field the presenter already holds, so
                // pulling to refresh keeps the current ordering.
                getPresenter().sortBy(getPresenter().getSortField());
            }
        });

    }

    public void showZalvifenList(List<ZalviFenStatus> zalviFenStatusList){
        adapter.setStatuses(zalviFenStatusList);
    }

    public void showRefreshing(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    public void updateLoadMoreState(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }
}
