/*
 * Presents the pull-to-refresh participant list for a BargainView2. It sets up the list, footer
 * and adapter, then forwards user actions to the presenter. Pull-to-refresh calls refreshData, and
 * row clicks call showShareDialog or openMember with the row position. The presenter drives the
 * screen back through setParts, setRefreshing and finishLoadMore.
 */
package com.synovia.telnevik.activity.details.participate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.activity.entity.BargainPart;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.participate.BargainView2;
import app.activity.participate.BargainViewPresenter;
import app.util.ScreenUtil;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class BargainPartAssembleView extends BargainViewPresenter {

    /**
     * Bargain recycler list.
     */
    public final BargainPartAdapter adapter;

    public SwipeRecyclerView mRecyclerView;

    public SwipeRefreshLayout mRefreshLayout;

    public BargainPartAssembleView(View view, BargainView2 viewer) {
        // mRecyclerView and mRefreshLayout are used right after this call, so the superclass
        // constructor must already have filled them.
        super(view, viewer);

        // list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by a 10dp divider in the page background colour, with zero width.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, ScreenUtil.dpToPx(10.0F)));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The same LoadMoreView is the load-more indicator and the list footer, so it sits below
        // the last row.
        mRecyclerView.addFooterView(loadMoreView);

        // adapter.
        adapter = new BargainPartAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // refresh.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner keeps running until setRefreshing(false) is called.
                getPresenter().refreshData();
            }
        });

        adapter.setClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The ids are the ones the row binding registers clicks for; any other id is
                // ignored.
                switch(view.getId()) {
                    case R.id.btn_help_bargain: {
                        getPresenter().showShareDialog(position);
                    }
                    break;
                    case R.id.ll_bargain_item: {
                        getPresenter().openMember(position);
                    }
                    break;
                }
            }
        });
    }

    /**
     * 刷新数据.
     */
    public void setParts(List<BargainPart> parts) {
        adapter.setParts(parts);
    }

    /**
     * 设置刷新.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public void finishLoadMore(boolean isError, boolean hasMore) {
        // Ends the current load-more round; hasMore decides whether scrolling to the end asks for
        // another page.
        mRecyclerView.loadMoreFinish(isError, hasMore);
    }
}
