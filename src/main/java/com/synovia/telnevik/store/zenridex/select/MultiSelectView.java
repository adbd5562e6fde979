/*
 * Holds the multi-choice point list's widgets. It shows points through MultiPointAdapter, drives
 * the refresh spinner, and sets the check-all box and the confirm label. Row taps,
 * pull-to-refresh, the manager menu item, checkAll and confirmSelect each forward to a
 * getPresenter() method, which changes the selection and calls back into setRefreshing, loadPage,
 * deletePoint or refresh.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.zenridex.list.MultiPointAdapter;
import app.zenridex.list.PointListPresenter;
import app.zenridex.list.PointListView;
import widget.common.LoadMoreView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class MultiSelectView extends PointListPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public CheckBox mCbCheckAll;
    public Button mBtnConfirm;

    public MultiPointAdapter adapter;

    public MultiSelectView(Activity activity, PointListView view) {
        super(activity, view);
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        adapter = new MultiPointAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A row tap sends its position to showPageCount, which flips that point's checked flag.
        mRecyclerView.setOnItemClickListener((wid, position) -> getPresenter().showPageCount(position));
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads through hideLoading.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().hideLoading();
            }
        });
    }

    @Override
    public void setLoadingMore(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void setRefreshing(boolean isRefreshing){
        mCbCheckAll.setChecked(isRefreshing);
    }

    public void checkAll(){
        // Passes the box's current state, and the presenter then sets every point's flag to match
        // it.
        getPresenter().setRefreshing(mCbCheckAll.isChecked());
    }

    public void confirmSelect(){
        getPresenter().showEmptyView();
    }

    @Override
    public void loadPage(int checked) {
        // The count fills telnevik_self_point_select_confirm_form; for example, 4 checked points
        // produce that text with 4.
        mBtnConfirm.setText(getString(R.string.telnevik_self_point_select_confirm_form,checked));
    }

    @Override
    public void deletePoint(int position) {
        // Redraws one row after its flag has been toggled.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPoints(List<ZenriDex> points) {
        adapter.setPoints(points);
        // As in CheckView: the first flag is true for a null or empty list, and false means there
        // is no further page.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(points), false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_self_point_manager, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item){
        // Other menu items are ignored; the manager item opens point management through
        // showLoading.
        if (item.getItemId() == R.id.menu_manager) {
            getPresenter().showLoading();
        }
    }
}
