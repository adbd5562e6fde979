/*
 * Sets up the template list UI: a swipe-to-refresh layout around a two-column grid, with spacing
 * and a load-more footer. A pull calls the presenter's hideLoading, and item taps call
 * showTemplateCount with the position. The presenter calls back with setTemplateRefreshing and
 * showTemplates.
 */
package com.synovia.telnevik.store.template;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.synovia.telnevik.store.entity.HomeTemplate;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;
import app.store.mvp.TemplatePresenter;
import app.store.mvp.TemplateView;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;

import java.util.List;

/**
 * 主题模板列表。
 */
public class ListView extends TemplatePresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    public ListView(Activity activity, TemplateView view) {
        super(activity, view);
        // Uses mRefreshLayout and mRecyclerView, which ListView_ViewBinding fills from the layout.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().hideLoading();
            }
        });

        // The 15dp dimension, in pixels, serves as both divider spacing arguments.
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_15);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(0, padding, padding));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        LoadMoreView mLoadMoreView = new LoadMoreView(getActivity());
        mRecyclerView.addFooterView(mLoadMoreView);
        mRecyclerView.setLoadMoreView(mLoadMoreView);

        adapter = new ListAdapter(getActivity());
        // The listener is set before setAdapter so every ViewHolder picks it up at creation.
        adapter.setItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                getPresenter().showTemplateCount(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setTemplateRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showTemplates(List<HomeTemplate> templates) {
        adapter.setTemplates(templates);
        adapter.notifyDataSetChanged();
        // A null or empty list counts as empty. Passing false as the second argument tells the
        // footer that no further page follows.
        boolean isFull = templates == null || templates.isEmpty();
        mRecyclerView.loadMoreFinish(isFull, false);
    }
}
