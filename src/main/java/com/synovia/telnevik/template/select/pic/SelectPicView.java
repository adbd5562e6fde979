/*
 * Sets up the image picker's screen: a two-column staggered grid with 10 dp spacing, a load-more
 * footer and pull-to-refresh, each forwarding its events to the TemplateImageView. That view calls
 * back into bindImages, setRefreshState and setLoading to push data and state into the widgets.
 */
package com.synovia.telnevik.template.select.pic;

import android.app.Activity;
import android.support.design.widget.StaggeredGridDecoration;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.synovia.telnevik.template.entity.TemplateImage;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.telnevik.template.mvp.TemplateImageView;
import app.telnevik.template.mvp.TemplateImagePresenter;
import app.telnevik.template.mvp.pic.PicAdapter;
import widget.common.LoadMoreView;

import java.util.List;

public class SelectPicView extends TemplateImagePresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public PicAdapter adapter;

    public SelectPicView(Activity activity, TemplateImageView imageView) {
        // mRecyclerView and mRefreshLayout are used right after this call, so they must be set by
        // the time it returns.
        super(activity, imageView);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL);
        // With gap handling off, the layout manager does not move items between columns to close
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);

        int itemSpace = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // The same dp_10 size is used for horizontal and vertical spacing.
        mRecyclerView.addItemDecoration(new StaggeredGridDecoration(itemSpace, itemSpace));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the footer calls showEmpty for the next page, while a pull-to-refresh calls
        // showLoading to restart at page 1.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showEmpty());
        mRecyclerView.setOnItemClickListener((holder, position) -> getPresenter().showPageCount(position));
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showLoading());

        adapter = new PicAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void bindImages(List<TemplateImage> templateImages) {
        adapter.setImages(templateImages);
    }

    @Override
    public void setRefreshState(boolean isEmpty, boolean isLoadMoreEnable) {
        // Passes both flags to the list's load-more footer in a single call.
        mRecyclerView.loadMoreFinish(isEmpty, isLoadMoreEnable);
    }

    @Override
    public void setLoading(boolean isLoading) {
        mRefreshLayout.setRefreshing(isLoading);
    }

}
