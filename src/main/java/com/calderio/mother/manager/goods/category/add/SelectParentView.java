/*
 * View half of the parent-category picker: shows the categories in a pull-to-refresh list and
 * passes taps and refreshes to the presenter. The list arrives in one request, so load-more is
 * always finished with no more data, and the footer shows a message when there is nothing to pick.
 */
package com.calderio.mother.manager.goods.category.add;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class SelectParentView extends AddCategoryContract.BaseParentSelectView {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    private CategoryParentAdapter adapter;

    public SelectParentView(Activity activity, AddCategoryContract.ParentSelectPresenter presenter) {
        super(activity, presenter);
        // 设置下拉刷新监听
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor)));
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        // One footer object serves as both list footer and load-more status view.
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        adapter = new CategoryParentAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onCategoryClick(position);
            }
        });
    }

    @Override
    public void showRefresh(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showCategories(List<GoodsCategory> categoryList) {
        adapter.setCategoryList(categoryList);
        adapter.notifyDataSetChanged();
        boolean empty = categoryList == null || categoryList.isEmpty();
        // hasMore is always false because categories are never paged.
        mRecyclerView.loadMoreFinish(empty, false);
        if (empty) {
            // An empty result puts the no-categories text in the footer in place of an empty area.
            mRecyclerView.loadMoreError(1,
                    getString(R.string.app_category_parent_list_null));
        }
    }

    @Override
    public void showEmpty() {
        // Used after a failed load: marks the footer finished and empty but leaves the adapter's
        // data alone, so rows from an earlier load stay on screen.
        mRecyclerView.loadMoreFinish(true, false);
    }
}
