/*
 * Displays a Logistics record in a vertical list inside a pull-to-refresh layout. A swipe asks the
 * presenter to reload, and the new data comes back through showLogistics.
 */
package com.calderio.mother.manager.order.logistics;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.order.entity.Logistics;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class LogisticsView extends LogisticsContract.LogisticsViewBase {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    private LogisticsAdapter logisticsAdapter;

    public LogisticsView(Activity activity, LogisticsContract.LogisticsPresenter presenter) {
        super(activity, presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload goes through the presenter, so a pull and the first load share one
                // request path.
                getPresenter().loadLogistics();
            }
        });

        logisticsAdapter = new LogisticsAdapter(getContext());
        mRecyclerView.setAdapter(logisticsAdapter);
    }

    @Override
    public void showLogistics(Logistics logistics) {
        // The adapter receives the whole Logistics object, including the cover set by the
        // activity.
        logisticsAdapter.setLogistics(logistics);
        // Stops the spinner a pull started, once the new data is in the adapter.
        mRefreshLayout.setRefreshing(false);
    }
}
