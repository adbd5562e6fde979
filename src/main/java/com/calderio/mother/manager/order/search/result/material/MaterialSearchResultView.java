/*
 * Shows material search results as a goods list with pull-to-refresh and load-more paging. The
 * constructor wires the recycler view, footer and refresh layout, and forwards load-more and
 * refresh gestures to getPresenter(). Results come back through showDetails, setLoadMoreState and
 * stopRefreshing, which only update the adapter or end the matching progress state.
 */
package com.calderio.mother.manager.order.search.result.material;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.calderio.mother.manager.order.material.list.GoodsAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class MaterialSearchResultView extends MaterialSearchResultContract.MaterialSearchResultPresenter {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private GoodsAdapter adapter;

    public MaterialSearchResultView(View view, MaterialSearchResultContract.MaterialSearchResultContractView presenter) {
        super(view, presenter);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        // The same footer is added as a footer view and also registered as the load-more view, so
        // it shows the paging state at the bottom of the list.
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMoreData();
            }
        });

        // 设置分割线
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getContext(),
                R.color.dividerLineColor), ScreenUtil.dpToPx(10.0F), ScreenUtil.dpToPx(10.0F), -1));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refreshData();
            }
        });

        adapter = new GoodsAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showDetails(List<OrderDetails> orderDetailsList) {
        // Replaces the adapter's data with the given list.
        adapter.setData(orderDetailsList);
    }

    @Override
    public void setLoadMoreState(boolean isSuccess, boolean hasMore) {
        // isSuccess and hasMore go straight to loadMoreFinish, which updates the load-more footer
        // for the next page.
        mRecyclerView.loadMoreFinish(isSuccess, hasMore);
    }

    @Override
    public void stopRefreshing() {
        // Only stops the refresh spinner; new data arrives separately through showDetails.
        mRefreshLayout.setRefreshing(false);
    }
}
