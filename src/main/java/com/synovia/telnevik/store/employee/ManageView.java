/*
 * Employee list screen. It sets up a SwipeRecyclerView with pull-to-refresh, a divider, a linear
 * layout, a load-more footer and ListAdapter, and turns gestures into presenter calls. The
 * presenter calls back with showEmployees for a fresh list, showPage after more rows are appended,
 * removeEmployee after a removal, and setRefreshing and setTotalCount. Positions handed to the
 * presenter index the list last given to showEmployees, which the adapter holds by reference.
 */
package com.synovia.telnevik.store.employee;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import app.employee.view.EmployeeManagePresenter;
import app.employee.view.EmployeeManageView;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.StoreEmployee;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import widget.common.LoadMoreView;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * 员工列表
 */
public class ManageView extends EmployeeManagePresenter {

    /**
     * Assigned by ManageView_ViewBinding. All three must be set by the time super returns, since
     * the constructor uses them at once.
     */
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public TextView mTvEmployeeNumber;

    public ListAdapter adapter;

    public ManageView(View root, EmployeeManageView employeeView) {
        super(root, employeeView);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadEmployees();
            }
        });

        // 分割线
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        // The divider is drawn in dividerLineColor, with the pixel size of dp_point_1 as its last
        // argument.
        mRecyclerView.addItemDecoration(
                new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, itemHeight));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // One LoadMoreView serves as both the footer row and the load-more indicator, so the
        // footer shows the loading state.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMoreEmployees();
            }
        });

        // 适配器
        adapter = new ListAdapter(getContext());
        // A tap on the resign button asks for a resign confirmation. Any other id, meaning the row
        // itself, opens that employee's details.
        adapter.setItemListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_resign:
                        getPresenter().confirmResign(position);
                        break;
                    default:
                        getPresenter().openEmployeeDetails(position);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmployees(List<StoreEmployee> mPageList, Page page) {

        adapter.setEmployees(mPageList);
        adapter.notifyDataSetChanged();

        boolean isEmpty = mPageList == null || mPageList.isEmpty();
        // The second argument is hasMore: page 1 of 3 gives true and keeps loading enabled, and
        // page 3 of 3 gives false. page must be non-null.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    public void addEmployee() {
        getPresenter().openAddEmployee();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setTotalCount(int totalCount) {
        mTvEmployeeNumber.setText(String.valueOf(totalCount));
    }

    @Override
    public void removeEmployee(int position) {
        // Only notifies the adapter. The item must already be gone from the shared list, or rows
        // and data fall out of step.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showPage(Page page) {
        adapter.notifyDataSetChanged();
        // A page was appended to the existing list, so the data is never reported empty here, and
        // the whole list is rebound.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

}
