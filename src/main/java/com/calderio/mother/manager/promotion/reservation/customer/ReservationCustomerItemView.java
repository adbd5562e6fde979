/*
 * One page of reservation customers. It binds to an item view and sets up a linear RecyclerView
 * with transparent spacing between rows. A footer doubles as the load-more indicator and an empty
 * state whose action opens the reservation publish route. Pull-to-refresh and load-more are
 * forwarded to the presenter's refresh() and loadPage(), while customer lists are handed to a
 * single adapter.
 */
package com.calderio.mother.manager.promotion.reservation.customer;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.promotion.entity.ReservationCustomer;
import com.calderio.mother.manager.promotion.reservation.widget.EmptyFooterView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class ReservationCustomerItemView extends ReservationCustomerContract.BaseListView {
    private ReservationCustomerAdapter adapter;

    /**
     * Protected so that subclasses, such as an overridden initFooter, can reach the recycler.
     */
    @BindView( R.id.recycler_view)
    protected SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    public ReservationCustomerItemView(View itemView, ReservationCustomerContract.ListPresenter presenter) {
        super(itemView, presenter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Separates rows with a transparent gap of 10dp converted to pixels, and adds no
        // horizontal divider.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), 0, ScreenUtil.dpToPx(10.0F)));

        initFooter();

        adapter = new ReservationCustomerAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
    }

    /**
     * Protected, so a subclass can supply a different footer; an override must still register a
     * load-more listener if paging is wanted.
     */
    protected void initFooter(){
        EmptyFooterView loadMoreFooterView = new EmptyFooterView(getContext());
        loadMoreFooterView.setEmptyActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state action opens the publish screen by its ARouter path rather than
                // returning to the list.
                ARouter.getInstance().build("/app/promotion/storereservation/publish").navigation();
            }
        });

        mRecyclerView.addFooterView(loadMoreFooterView);
        // The same footer is added to the list and registered as its load-more view, so
        // loadMoreFinish drives what it shows.
        mRecyclerView.setLoadMoreView( loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reaching the end asks the presenter for the next page.
                getPresenter().loadPage();
            }
        });
    }

    @Override
    public void showCustomers(List<ReservationCustomer> data) {
        // Replaces the adapter's data with the list given, which is expected to be the complete
        // list so far.
        adapter.setData(data);
    }

    @Override
    public void setLoadState(boolean done, boolean more) {
        // done marks an empty result and more says whether further pages exist.
        mRecyclerView.loadMoreFinish(done, more);
    }

    @Override
    public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }
}
