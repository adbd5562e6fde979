/*
 * The management list screen: it shows the list of points, lets the user pull to reload it, and
 * sends each row's two buttons to the presenter. The presenter returns results through showList
 * and showRefreshing. The list and refresh fields are filled by
 * ZenridexFragmentManView_ViewBinding and used as soon as super returns.
 */
package com.synovia.telnevik.store.zenridex;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import d.j.g.f1.zenridex.ZenriDexListPresenter;
import d.j.g.f1.zenridex.ZenriDexListView;
import widget.listener.OnViewItemClickListener;
import widget.common.LoadMoreView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

// 自提点-管理
public class ZenridexFragmentManView extends ZenriDexListPresenter {

    /**
     * Holds the rows shown in the list; showList replaces them, and its click listener reports
     * which child button was pressed.
     */
    public final ZenriDexManageAdapter adapter;

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    /**
     * mRecyclerView and mRefreshLayout are read as soon as super returns, so the superclass
     * constructor must have bound them.
     */
    public ZenridexFragmentManView(View root, ZenriDexListView view) {
        super(root, view);
        // 初始化-列表
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);// 添加加载更多的View。
        mRecyclerView.setLoadMoreView(loadMoreView);// 设置加载更多的View。

        adapter = new ZenriDexManageAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        // 设置刷新监听
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the whole list; the presenter stops the spinner through
                // showRefreshing.
                getPresenter().loadPoints();
            }
        });
        adapter.setClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The handler switches on the id of the pressed child view: the related-products
                // button opens that screen and the edit button opens the editor, both by row
                // position; any other id is ignored.
                switch (v.getId()) {
                    case R.id.btn_related_products:
                        getPresenter().openRelatedProducts(pos);
                        break;
                    case R.id.btn_edit:
                        getPresenter().openEdit(pos);
                        break;
                }
            }
        });
    }

    @Override
    public void showList(List<ZenriDex> list) {
        // The rows are replaced, not added to.
        adapter.setPoints(list);
        // hasMore is always false, so no further page is requested; the first flag comes from
        // CollectionUtils.isEmpty on the list.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(list), false);
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        // Starts or stops the pull-to-refresh spinner.
        mRefreshLayout.setRefreshing(refreshing);
    }
}
