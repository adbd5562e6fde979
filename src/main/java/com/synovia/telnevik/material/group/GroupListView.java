/*
 * Builds the group list screen: a vertical recycler view with dividers, a load-more footer and a
 * refresh layout. User events go back to the activity through getPresenter(): an item tap calls
 * showTotal, pull-to-refresh calls showEmpty and the add menu item calls showContent. The activity
 * sends results back through loadGroups, showState and setRefreshing.
 */
package com.synovia.telnevik.material.group;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import app.material.group.GroupListAdapter;
import app.material.group.GroupListPresenter;

import com.synovia.telnevik.material.entity.MaterialGroup;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import widget.common.LoadMoreView;

import java.util.List;

public class GroupListView extends GroupListPresenter {

    /**
     * Filled by GroupListView_ViewBinding, and it must already be non-null when super returns,
     * because the constructor uses it on the very next line.
     */
    SwipeRecyclerView mRecyclerView;

    DefaultRefreshLayout mRefreshLayout;

    private GroupListAdapter adapter;

    public GroupListView(Activity activity, app.material.group.GroupListView view) {
        super(activity, view);

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // 添加Item分割线
        int divider = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        // The same pixel size is passed as both the divider width and the divider height.
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.backgroundPage), divider, divider));

        // 设置更多View
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        // The footer is added and also registered as the load-more view, so the loadMoreFinish
        // call in showState can update it.
        mRecyclerView.setLoadMoreView(loadMoreView);

        // 设置Item点击事件
        mRecyclerView.setOnItemClickListener((v, position) -> getPresenter().showTotal(position));

        // 设置刷新监听
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showEmpty());

        // adapter
        adapter = new GroupListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_material_add, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Any other menu item is ignored here.
        if (item.getItemId() == R.id.menu_material_add) {
            getPresenter().showContent();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing){
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showState(boolean empty, boolean hasMore) {
        // The activities pass false for hasMore, so the footer shows that no further page exists;
        // empty is true when the fetched list has no groups.
        mRecyclerView.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void loadGroups(List<MaterialGroup> groups) {
        adapter.setGroups(groups);
    }
}
