/*
 * Presenter that sets up the single-choice list. The constructor sets up the SwipeRecyclerView and
 * forwards row clicks and pull-to-refresh to the PointEditView returned by getPresenter(). The
 * activity then drives it through setLoading and showPoints. super(context, view) must already
 * have filled mRecyclerView and mRefreshLayout, because they are used right after it.
 */
package com.synovia.telnevik.store.zenridex.select;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import app.zenridex.list.PointEditPresenter;
import app.zenridex.list.PointEditView;
import app.zenridex.list.SinglePointAdapter;
import widget.common.LoadMoreView;

import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 单选自提点。
 */
public class SingleSelectView extends PointEditPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public SinglePointAdapter adapter;

    public SingleSelectView(Activity context, PointEditView view) {
        super(context, view);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same footer is both added to the list and registered as its load-more view.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        adapter = new SinglePointAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The raw adapter position goes straight to showEditPoint, which uses it as an index into
        // the activity's list.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().showEditPoint(position));
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the activity's fetch, which turns the indicator off when
                // the response arrives.
                getPresenter().hideLoading();
            }
        });
    }

    @Override
    public void setLoading(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showPoints(List<ZenriDex> points) {
        // 列表数据。
        adapter.setPoints(points);
        // A null or empty list counts as empty here, and passing false as the second argument
        // marks that no further pages exist.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(points), false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_self_point_manager, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // The manager menu item opens the manage screen through the activity's showLoading.
        if (item.getItemId() == R.id.menu_manager) {
            getPresenter().showLoading();
        }
    }
}
