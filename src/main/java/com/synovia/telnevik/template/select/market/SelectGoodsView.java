/*
 * Owns the refresh layout and the swipe list for the goods picker. selectPosition wires the layout
 * manager, the load-more footer, item clicks, pull-to-refresh and dividers, then creates the
 * adapter for the activity type. The other overrides forward loading, data and paging state to
 * those widgets. mRefreshLayout and mRecyclerView are dereferenced directly, so they must be bound
 * before any method runs.
 */
package com.synovia.telnevik.template.select.market;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.template.entity.ActivityGoods;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.telnevik.template.mvp.ActivityGoodsPresenter;
import app.telnevik.template.mvp.ActivityGoodsView;
import app.telnevik.template.mvp.activity.ActivityGoodsAdapter;
import widget.common.LoadMoreView;

import java.util.List;

public class SelectGoodsView extends ActivityGoodsPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    /**
     * Null until selectPosition runs, so loadGoods must come after it.
     */
    public ActivityGoodsAdapter adapter;

    public SelectGoodsView(Activity activity, ActivityGoodsView view) {
        super(activity, view);
    }

    @Override
    public void setLoading(boolean state) {
        mRefreshLayout.setRefreshing(state);
    }

    @Override
    public void selectPosition(int activityType) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The footer is added to the list and also registered as the load-more view that shows the
        // paging state.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);// 设置View来显示。
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reaching the end calls showEmpty, which in SelectGoodsActivity fetches the next
                // page.
                getPresenter().showEmpty();
            }
        });

        // 设置点击事件。
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                getPresenter().showPageCount(position);
            }
        });

        // Pull-to-refresh calls showLoading, which in SelectGoodsActivity resets to page 1.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showLoading());

        // The same pixel size is used for both the divider width and its height.
        int strokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.widget.DefaultItemDecoration(
                getColor(R.color.backgroundPage), strokeWidth, strokeWidth));

        adapter = new ActivityGoodsAdapter(getContext(), activityType);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadGoods(List<ActivityGoods> data) {
        adapter.setGoods(data);
    }

    @Override
    public void setRefreshState(boolean isEmpty, boolean isPageCount) {
        // The second flag is true while more pages remain, which lets the list keep offering
        // load-more.
        mRecyclerView.loadMoreFinish(isEmpty, isPageCount);
    }
}
