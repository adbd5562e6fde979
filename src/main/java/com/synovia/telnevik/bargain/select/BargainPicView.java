/*
 * Presenter for the picture picker that wires a pull-to-refresh layout and a swipe recycler view,
 * then forwards refreshes and item taps to the view from getPresenter(). The activity drives it
 * through setSelectAll, which toggles the refresh indicator, and loadPics, which pushes a new list
 * into the adapter.
 */
package com.synovia.telnevik.bargain.select;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.bargain.entity.BargainPic;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import bargain.select.BargainPicAdapter;
import bargain.select.BargainPicPresenter;

import widget.common.LoadMoreView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class BargainPicView extends BargainPicPresenter {

    /**
     * Assigned by view binding. Both fields must be set by the time the super constructor returns,
     * because the constructor below uses them at once.
     */
    DefaultRefreshLayout mRefreshLayout;
    SwipeRecyclerView mRecyclerView;
    private BargainPicAdapter adapter;

    public BargainPicView(Activity activity, bargain.select.BargainPicView view) {
        super(activity, view);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showEmpty());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dp10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Leaves a dp_10 pixel gap between items, drawn in a transparent colour.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), 0, dp10));
        // The adapter position is passed through unchanged, so it must line up with the activity's
        // picList.
        mRecyclerView.setOnItemClickListener((view1, position) -> getPresenter().showSelectedCount(position));

        // Set LoadMoreView.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same view is both the footer and the load-more view, so load-finish state shows at
        // the bottom of the list.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        this.adapter = new BargainPicAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void setSelectAll(boolean refreshing) {
        this.mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void loadPics(List<BargainPic> picList) {
        boolean empty = CollectionUtils.isEmpty(picList);
        // Tells the list whether the data is empty and that no further page follows, so no more
        // loading is attempted.
        mRecyclerView.loadMoreFinish(empty, false);
        adapter.setBargainPics( picList);
    }
}
