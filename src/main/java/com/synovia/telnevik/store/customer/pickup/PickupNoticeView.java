/*
 * Draws the pickup list in a SwipeRecyclerView with a load-more footer and a pull-to-refresh
 * layout, and forwards user actions to the PickupView from getPresenter(). Reaching the footer
 * calls hideEmptyPickups, pulling down calls showPickupError, a row action calls showPickupCount,
 * and the notice menu item calls showEmptyPickups. The activity calls the setters below to bind
 * data and stop the spinners.
 */
package com.synovia.telnevik.store.customer.pickup;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.telnevik.store.entity.CustomerPickup;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import store.pickup.PickupAdapter;
import store.pickup.PickupPresenter;
import store.pickup.PickupView;

import widget.common.LoadMoreView;

import java.util.List;

public class PickupNoticeView extends PickupPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public PickupAdapter adapter;

    /**
     * 构造方法
     *
     * @param activity 上下文
     * @param view     view
     */
    public PickupNoticeView(Activity activity, PickupView view) {
        super(activity, view);

        // mRecyclerView and mRefreshLayout are used right after super returns, so they must be
        // assigned by then; PickupNoticeView_ViewBinding assigns them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView serves as footer and as load-more view, so the load-more state is
        // drawn in it.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        mRecyclerView.setLoadMoreListener(() ->
                getPresenter().hideEmptyPickups());

        mRefreshLayout.setOnRefreshListener(() ->
                getPresenter().showPickupError());

        adapter = new PickupAdapter(getContext());
        adapter.setPickupActionListener((itemView, position) ->
                getPresenter().showPickupCount(position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoadingMore(boolean load) {
        // Controls the pull-to-refresh spinner, not the footer.
        mRefreshLayout.setRefreshing(load);
    }

    @Override
    public void setRefreshing(boolean isRefreshing, boolean hasNext) {
        mRecyclerView.loadMoreFinish(isRefreshing, hasNext);
    }

    @Override
    public void bindPickups(List<CustomerPickup> list) {
        adapter.setPickups(list);
    }

    @Override
    public void removePickupAt(int position) {
        // Redraws the row at position without removing it from the adapter.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_pickup_notice, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Every other menu item is ignored.
        if (item.getItemId() == R.id.menu_action_notice) {
            getPresenter().showEmptyPickups();
        }
    }
}
