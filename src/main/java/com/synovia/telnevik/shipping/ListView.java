/*
 * Wires the shipping list screen's views to the ShippingOrderView callbacks: pull-to-refresh, the
 * load-more footer, the add button and menu, and row taps. It also turns list changes into adapter
 * notifications. It keeps no list of its own. handleShippingPage gives the caller's list to the
 * adapter by reference, so the caller must change that list before calling changeStatus,
 * changeSort or changeFilter.
 */
package com.synovia.telnevik.shipping;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.shipping.entity.Shipping;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.shipping.presenter.ShippingOrderPresenter;
import app.shipping.presenter.ShippingOrderView;
import widget.common.LoadMoreView;

import java.util.List;

public class ListView extends ShippingOrderPresenter {
    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public ListAdapter adapter;

    public ListView(Activity activity, ShippingOrderView orderView) {
        super(activity, orderView);

        // mRefreshLayout and mRecyclerView are used here, so they must already be set when the
        // super constructor returns.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showLoading());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        // The same LoadMoreView serves as both a footer row and the load-more indicator.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().dismissLoading());

        // An empty 60dp view added after the load-more footer leaves blank space at the bottom of
        // the list.
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.dp_60)));
        mRecyclerView.addFooterView(view);

        adapter = new ListAdapter(getContext());
        // Edit taps go to showTotalCount, delete taps to showOrderCount, and ticks to showError.
        adapter.setEditListener((itemView, position) -> getPresenter().showTotalCount(position));
        adapter.setDeleteListener((itemView, position) -> getPresenter().showOrderCount(position));
        adapter.setCheckListener((itemView, position) -> getPresenter().showError(position));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void changeStatus(int position) {
        // The caller has already added the entry at this position.
        adapter.notifyItemInserted(position);
    }

    @Override
    public void changeSort(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void changeFilter(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_only_white, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            getPresenter().showEmpty();
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                getPresenter().showEmpty();
                break;
        }
    }

    @Override
    public void handleShippingPage(List<Shipping> shippings, Page page) {
        adapter.setShippings(shippings);
        adapter.notifyDataSetChanged();

        boolean empty = shippings == null || shippings.isEmpty();
        // The second argument says whether more pages remain. Example: page 1 of 3 gives true, and
        // page 3 of 3 gives false, which stops load-more.
        mRecyclerView.loadMoreFinish(empty
                , page.getCurrentPage() < page.getPageCount());
        if (empty) {
            // An empty list shows the empty-list message in the footer with code 1.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_shipping_list_null));
        }
    }

    @Override
    public void handlePage(Page page) {
        adapter.notifyDataSetChanged();
        // Appending never empties the list, so the data-empty argument is always false here.
        mRecyclerView.loadMoreFinish(false
                , page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
