/*
 * Presents the gallery list. The constructor sets up a vertical list with transparent gaps, a
 * load-more footer and the adapter, and connects the widget callbacks. The overridden methods turn
 * the activity's calls into widget updates: refresh spinner state, a new item list, and the
 * footer's end-of-load state.
 */
package com.synovia.telnevik.recommend.recommender;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.recommend.entity.PicItem;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import d.j.g.v0.recommend.PicListPresenter;
import d.j.g.v0.recommend.PicListView;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

/**
 * Gallery list view layer. Pull-to-refresh, load more and item taps are forwarded to the
 * PicListView returned by getPresenter().
 */
public class PicGalleryView extends PicListPresenter {

    public SwipeRecyclerView mRecyclerView;

    public DefaultRefreshLayout mRefreshLayout;

    public PicGalleryAdapter adapter;

    public PicGalleryView(Activity activity, PicListView view) {
        super(activity, view);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dimen10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Adds a transparent gap of dp_10 pixels between rows, with zero width.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), 0, dimen10));
        // position is passed straight through, so it must match an index into the list last given
        // to showPics.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().showPicIndex(position));

        LoadMoreView mLoadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(mLoadMoreView);
        mRecyclerView.setLoadMoreView(mLoadMoreView);
        // Each load-more asks the activity for the page after its current one, so the result is
        // appended rather than replacing the list.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadPicList());
        adapter = new PicGalleryAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showPics(List<PicItem> list) {
        adapter.setItems(list);
    }

    @Override
    public void showEmptyState(boolean empty, boolean loadMoreEnabled) {
        // The two flags go to the footer as its data-empty and has-more arguments; has-more false
        // stops further load-more calls.
        mRecyclerView.loadMoreFinish(empty, loadMoreEnabled);
    }
}
