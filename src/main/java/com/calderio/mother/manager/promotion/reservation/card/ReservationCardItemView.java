/*
 * Shows a paged, pull-to-refresh list of reservation cards and sends each gesture to the
 * presenter. Pulling down calls refresh, reaching the end calls loadMore, and tapping a card or
 * its action button passes the adapter position to onCardClick or onCardActionClick. The presenter
 * replies through showCards, setLoadingState, startRefresh and finishRefresh, which only drive the
 * adapter and widgets. No loading state is tracked here, so the presenter has to call
 * finishRefresh and setLoadingState after each request to end the indicators.
 */
package com.calderio.mother.manager.promotion.reservation.card;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.promotion.entity.ReservationCard;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class ReservationCardItemView extends ReservationCardContract.BaseListView {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    private ReservationCardAdapter adapter;

    public ReservationCardItemView(View itemView, ReservationCardContract.ListPresenter presenter) {
        super(itemView, presenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Transparent dividers with zero width and 10dp height put vertical space between the
        // cards.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), 0, ScreenUtil.dpToPx(10.0F)));
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        // The same footer is both added as a list footer and registered as the load-more view, so
        // it appears at the end of the list and receives the state from loadMoreFinish.
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });
        adapter = new ReservationCardAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                getPresenter().onCardClick(adapterPosition);
            }
        });
        adapter.setOnActionClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                getPresenter().onCardActionClick(adapterPosition);
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
    }

    @Override
    public void showCards(List<ReservationCard> cards) {
        // The whole list is handed to the adapter to render.
        adapter.setData(cards);
    }

    @Override
    public void setLoadingState(boolean loadMore, boolean showMessage) {
        // Both flags go unchanged to loadMoreFinish, which updates the footer and ends the current
        // load-more cycle.
        mRecyclerView.loadMoreFinish(loadMore,showMessage);
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startRefresh() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onCardChanged(int position) {
        // Only the row at this position is redrawn, so position must be a valid index into the
        // adapter's current data.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCardUpdated(int position) {
        // This has the same effect as onCardChanged: a single-row redraw at position.
        adapter.notifyItemChanged(position);
    }
}
