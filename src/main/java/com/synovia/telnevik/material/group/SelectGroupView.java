/*
 * Builds the group picker screen: a vertical recycler view with dividers, a load-more footer and a
 * refresh layout. An item tap calls showTotal and pull-to-refresh calls showEmpty on the activity
 * through getPresenter(). The activity sends data and state back through loadGroups, showState and
 * setRefreshing.
 */
package com.synovia.telnevik.material.group;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import app.material.group.GroupPickerPresenter;
import app.material.group.GroupPickerView;
import app.material.group.GroupSelectAdapter;
import com.synovia.telnevik.material.entity.MaterialGroup;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import widget.common.LoadMoreView;

import java.util.List;

public class SelectGroupView extends GroupPickerPresenter {

    /**
     * Filled by SelectGroupView_ViewBinding, and it must be non-null when super returns, because
     * the constructor configures it immediately.
     */
    SwipeRecyclerView mRecyclerView;

    DefaultRefreshLayout mRefreshLayout;

    private GroupSelectAdapter adapter;

    public SelectGroupView(Activity activity, GroupPickerView view) {
        super(activity, view);

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // 添加Item分割线
        int divider = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        // The same pixel size is used for both the divider width and the divider height.
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.backgroundPage), divider, divider));

        // 设置更多View
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // Registering the footer as the load-more view lets the loadMoreFinish call in showState
        // update it.
        mRecyclerView.setLoadMoreView(loadMoreView);

        // 设置Item点击事件
        mRecyclerView.setOnItemClickListener((v, position) -> getPresenter().showTotal(position));

        // 设置刷新监听
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showEmpty());

        // adapter
        adapter = new GroupSelectAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showState(boolean empty, boolean hasMore) {
        // The caller always passes false for hasMore, so the footer shows that no further page
        // exists.
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void loadGroups(List<MaterialGroup> groups) {
        // The adapter gets the list after markSelected, so the checked flags are already set when
        // rows are bound.
        adapter.setGroups(groups);
    }
}
