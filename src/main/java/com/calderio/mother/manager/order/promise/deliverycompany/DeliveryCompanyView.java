/*
 * Drives the company list screen. The constructor sets up a vertical list with a load-more footer
 * and starts the refresh spinner for the load the activity begins. It also routes pull-to-refresh
 * and the confirm menu item back to the activity. setLogisticsComs hands data to the adapter, and
 * finishRefresh stops both the spinner and the footer.
 */
package com.calderio.mother.manager.order.promise.deliverycompany;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.order.entity.LogisticsCom;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class DeliveryCompanyView extends DeliveryCompanyContract.DeliveryCompanyPresenter {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private LogisticsComAdapter adapter;

    public DeliveryCompanyView(Activity activity, DeliveryCompanyContract.DeliveryCompanyCallback callback) {
        // The bound fields are used straight after super returns, so the views must already be
        // bound by then.
        super(activity, callback);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        // The same footer is added and registered as the load-more view, so finishRefresh can end
        // its loading state.
        mRecyclerView.addFooterView(footerView);
        mRecyclerView.setLoadMoreView(footerView);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadLogisticsComs();
            }
        });
        // Shown at once because the activity starts its first load right after creating this view.
        mRefreshLayout.setRefreshing(true);
        adapter = new LogisticsComAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        setupToolbar();
    }

    private void setupToolbar() {
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delivery_confirm:
                        getPresenter().confirmSelection();
                        break;
                    default:
                        break;
                }
                // Every menu item is reported as handled, including ones with other ids.
                return true;
            }
        });
    }

    @Override
    public void setLogisticsComs(List<LogisticsCom> logisticsComs) {
        adapter.setData(logisticsComs);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_delivery_confirm, menu);
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.setRefreshing(false);
        // Passing false for both flags ends the footer's loading state; this runs after every
        // reply.
        mRecyclerView.loadMoreFinish(false, false);
    }
}
