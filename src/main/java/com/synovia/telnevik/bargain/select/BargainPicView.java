package com.synovia.telnevik.bargain.select;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.bargain.entity.BargainPic;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import bargain.select.BargainPicAdapter;
import app.core.module.bargain.select.BargainPicContract;
import bargain.select.BargainPicPresenter;

import widget.common.LoadMoreView;

import d.n.g.n.b_2;

import i.a.a.a.a_2;

import java.util.List;

public class BargainPicView extends BargainPicPresenter {

    DefaultRefreshLayout mRefreshLayout;
    SwipeRecyclerView mRecyclerView;
    private BargainPicAdapter adapter;

    public BargainPicView(Activity activity, BargainPicContract view) {
        super(activity, view);

        mRefreshLayout.setOnRefreshListener(() -> ((BargainPicContract) getView()).showEmpty());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dp10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new b_2(getColor(R.color.transparent), 0, dp10));
        mRecyclerView.setOnItemClickListener((view1, position) -> ((BargainPicContract) getView()).showSelectedCount(position));

        // Set LoadMoreView.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.a(loadMoreView);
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
        boolean empty = a_2.a(picList);
        mRecyclerView.a(empty, false);
        adapter.setBargainPics( picList);
    }
}
