/*
 * Holds the widgets of the coupon share list screen and turns user gestures into calls on the
 * CouponPickView it is given, which it reaches through getPresenter(). The annotated fields are
 * used right after super returns, so they must already be bound by then. The activity's replies
 * come back through setStatusFilter, showPickList, loadPickPage and setRefreshing.
 */
package com.synovia.telnevik.coupon.share;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.coupon.select.SelectAdapter;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.store.promotion.CouponPickPresenter;
import app.store.promotion.CouponPickView;
import widget.common.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ShareListView extends CouponPickPresenter {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView mRecyclerView;

    private SelectAdapter adapter;

    public ShareListView(Activity activity, CouponPickView pickView) {
        super(activity, pickView);

        // Pulling to refresh reloads from page 1 through showPickLoading.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showPickLoading());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        int margin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // A transparent divider of dp_10 acts only as spacing between rows.
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), margin, margin));

        // The same footer is added to the list and registered as the load-more view; reaching the
        // end calls showPickEmpty for the next page.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showPickEmpty());
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().showSelectedCount(position));
        adapter = new SelectAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.btn_confirm})
    void dispatchAction(View view) {
        if (view.getId() == R.id.btn_confirm) {
            getPresenter().confirmPick();
        }
    }

    @Override
    public void setStatusFilter(int position) {
        // Only the toggled row is rebound, not the whole list.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showPickList(List<Coupon> coupons, Page page) {
        adapter.setCoupons(coupons);
        adapter.notifyDataSetChanged();

        boolean isEmpty = CollectionUtils.isEmpty(coupons);
        // The first argument reports an empty result, so an empty first page can be shown as such;
        // hasMore decides whether more pages are requested.
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void loadPickPage(Page page) {
        adapter.notifyDataSetChanged();
        // Passes false for empty because load-more only adds to a list that is already shown.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }
}
