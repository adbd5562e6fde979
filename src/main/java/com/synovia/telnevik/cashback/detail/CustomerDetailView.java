/*
 * Drives the customer list UI for a CashBackCustomerView. selectItem sets up the recycler view,
 * the footer load-more and pull-to-refresh, and forwards those gestures to the view's showLoading
 * and hideLoading. The other overrides pass lists and paging state to the adapter and recycler.
 * The options menu maps the sort item to showEmpty and the search item to showError. selectItem
 * must run first, since it creates the adapter that the others use.
 */
package com.synovia.telnevik.cashback.detail;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import app.cashback.CashBackCustomerPresenter;
import app.cashback.CashBackCustomerView;
import app.cashback.adapter.CashBackCustomerAdapter2;
import app.util.ScreenUtil;
import widget.common.LoadMoreView;
import com.synovia.telnevik.cashback.entity.CashBackCustomer;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class CustomerDetailView extends CashBackCustomerPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    /** Whether the sort icon currently shows the alternate sort order. */
    public boolean sortToggled;

    /**
     * Created in selectItem; showCustomers and refresh dereference it.
     */
    public CashBackCustomerAdapter2 mAdapter;

    public CustomerDetailView(Activity activity, CashBackCustomerView view) {
        super(activity, view);
    }

    @Override
    public void showCustomers(List<CashBackCustomer> customers) {
        mAdapter.setCustomers(customers);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void selectItem(int type) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager((getContext())));
        // Items are separated by a 10 dp gap in the page background colour.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(
                getColor(R.color.backgroundPage), 0, ScreenUtil.dpToPx(10.0F)));

        // The same LoadMoreView serves as the recycler's load-more indicator and as its footer.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);

        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().showLoading();
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().hideLoading();
            }
        });

        // type is handed on to the adapter when it is created.
        mAdapter = new CashBackCustomerAdapter2(getContext(), type);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void refresh() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState(boolean showEmpty, boolean loadMore) {
        // Ends the current load-more and tells the recycler whether the data is empty and whether
        // it may load again.
        mRecyclerView.loadMoreFinish(showEmpty, loadMore);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_sort, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_sort:
                // The icon is chosen from the state before the flip: the first tap shows the red
                // icon, the second the black one.
                item.setIcon(!sortToggled ? getDrawable(R.drawable.telnevik_normal_sort_red) :
                        getDrawable(R.drawable.telnevik_normal_sort_black));
                // The reload starts before sortToggled flips; the flag only tracks the icon.
                getPresenter().showEmpty();
                sortToggled = !sortToggled;
                break;
            case R.id.telnevik_search:
                getPresenter().showError();
                break;
            default:
                break;
        }
    }
}
