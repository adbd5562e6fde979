/*
 * Presents a pull-to-refresh, load-more list of coupons and passes user actions to a presenter.
 * The constructor sets up the layout, the load-more footer, the refresh and load-more listeners
 * and the adapter. It then attaches delete and finish handlers, and each one asks for confirmation
 * before calling the presenter with the tapped row position. The presenter drives the screen back
 * through the overridden methods: it hands in coupons, ends the refresh and load-more states, and
 * reports removed rows.
 */
package com.calderio.mother.manager.promotion.coupon.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.mvp.DialogCallbacks.DialogCallback;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.promotion.entity.Coupon;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class CouponListView extends CouponListContract.BaseListView {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    private CouponAdapter couponAdapter;

    public CouponListView(View view, CouponListContract.ListPresenter presenter) {
        // mRecyclerView and mRefreshLayout are used right after this call, so they must be bound
        // by the time it returns.
        super(view, presenter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());

        // The same footer instance is added as a footer row and registered as the load-more view,
        // so it shows the state later reported through loadMoreFinish.
        mRecyclerView.addFooterView(loadMoreFooterView);

        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        couponAdapter = new CouponAdapter(getContext());

        mRecyclerView.setAdapter(couponAdapter);

        bindItemActions();
    }

    private void bindItemActions() {
        couponAdapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The position is the one captured at tap time. deleteCoupon runs only if the
                // dialog invokes this callback, and the which value is ignored.
                showConfirmDialog(R.string.title_dialog, R.string.app_dialog_coupon_delete_message,
                        new DialogCallback() {
                            @Override
                            public void onClick(int which) {
                                getPresenter().deleteCoupon(position);
                            }
                        }, null);
            }
        });
        couponAdapter.setOnFinishClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // As with delete, finishCoupon runs only from the dialog callback, with the
                // position captured when the row was tapped.
                showConfirmDialog(R.string.title_dialog, R.string.app_dialog_coupon_finish_message,
                        new DialogCallback() {
                            @Override
                            public void onClick(int which) {
                                getPresenter().finishCoupon(position);
                            }
                        }, null);
            }
        });

    }

    @Override
    public void setLoadMoreResult(boolean emptyResult, boolean hasMore) {
        // emptyResult and hasMore pass straight to the list, which sets the footer's state from
        // them.
        mRecyclerView.loadMoreFinish(emptyResult, hasMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onItemRemoved(int position) {
        // Only a removal notification is sent, so the adapter's data must already lack that row
        // when this is called. The success message follows the animation request.
        couponAdapter.notifyItemRemoved(position);
        showMessage(R.string.app_coupon_delete_success);
    }

    @Override
    public void reload() {
        // setRefreshing(true) does not fire the refresh listener, so the spinner is shown by hand
        // and the refresh is requested directly.
        mRefreshLayout.setRefreshing(true);
        getPresenter().refresh();
    }

    @Override
    public void showCoupons(List<Coupon> data) {
        couponAdapter.setData(data);
    }
}
