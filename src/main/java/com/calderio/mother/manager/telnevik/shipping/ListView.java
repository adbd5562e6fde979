/*
 * Draws the shipping list screen: a pull-to-refresh layout around a swipe-menu recycler view, with
 * a footer that loads more rows. Each user gesture is turned into a call on the presenter from
 * getPresenter: pulling down, scrolling to the end, tapping a row, tapping an edit or delete icon,
 * or choosing the add menu item. The presenter then drives the view back through showShippingList,
 * finishLoadMore and the single-row notify methods. These refresh a ListAdapter that holds
 * whatever list the presenter last passed in.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shipping.entity.Shipping;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class ListView extends ShippingContract.ShippingView {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    private ListAdapter adapter;

    public ListView(Activity activity, final ShippingContract.ShippingListener listener) {
        super(activity, listener);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor)));
        // The same footer is added as a view and set as the load-more indicator, so it shows the
        // loading state at the end of the list.
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });
        mRecyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                // Tapping the body of a row goes to onItemSelected, where the presenter decides
                // whether it means anything.
                getPresenter().onItemSelected(position);
            }
        });

        adapter = new ListAdapter(getContext());
        adapter.setEditListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().editItem(position);
            }
        });
        adapter.setDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().deleteItem(position);
            }
        });
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_add_only, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            getPresenter().addItem();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showShippingList(List<Shipping> list, Page page) {

        adapter.setShippingList(list);
        adapter.notifyDataSetChanged();
        boolean isEmpty = list == null || list.isEmpty();
        // loadMoreFinish is told whether the data is empty and whether more pages exist; for
        // example, page 2 of 3 allows more rows, while page 3 of 3 does not.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
        if (isEmpty) {
            // An empty list shows the no-entries message in the footer instead of a load-more
            // prompt.
            mRecyclerView.loadMoreError(1, getString(R.string.telnevik_shipping_list_null));
        }
    }

    @Override
    public void finishLoadMore(Page page) {
        adapter.notifyDataSetChanged();
        // Always reports non-empty data and works out whether more pages exist from the page; the
        // whole data set is notified because rows were appended.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void onItemRemoved(int position) {
        // Single-row notifies let the adapter animate the change without rebinding every row.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onItemInserted(int position) {
        adapter.notifyItemInserted(position);
    }

    @Override
    public void onItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }
}
