/*
 * Builds the coupon screen's UI and forwards user actions to the presenter. The constructor sets
 * up the list, the load-more footer, pull-to-refresh and item taps. It then shows the refresh
 * spinner, which stays until the presenter's first coupon response calls hideRefreshing. The other
 * methods are callbacks the presenter uses to show data and update state.
 */
package com.calderio.mother.manager.promotion.customer.issue.coupon;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.promotion.entity.Coupon;
import com.calderio.mother.manager.promotion.entity.CouponCount;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class IssueCouponView extends IssueCouponContract.View2 {
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.view_issue_storegift_tips)
    TextView mTvCouponCount;

    private CouponAdapter couponAdapter;

    /**
     * The bound fields are used right after super returns, so the base constructor has to bind
     * them first.
     */
    public IssueCouponView(Activity activity, IssueCouponContract.Presenter presenter) {
        super(activity, presenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        mRecyclerView.addFooterView(loadMoreFooterView);
        mRecyclerView.setLoadMoreView(loadMoreFooterView);
        // Scrolling to the footer asks the presenter for the next page, which it picks from its
        // stored page state.
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadCoupons();
            }
        });

        // Pulling down restarts from the first page and replaces the list.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refreshCoupons();
            }
        });
        // The spinner is turned on here because the activity starts the first load as soon as this
        // view is built.
        mRefreshLayout.setRefreshing(true);

        couponAdapter = new CouponAdapter(getContext());
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position is passed straight through, so it is used as an index into
                // the presenter's coupon list.
                getPresenter().onCouponSelected(position);
            }
        });
        mRecyclerView.setAdapter(couponAdapter);
    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        couponAdapter.setData(coupons);
    }

    @Override
    public void refreshCouponList() {
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCouponCount(CouponCount couponCount) {
        mTvCouponCount.setText(getString(R.string.app_issue_storegift_tips,couponCount.getSendCount(),couponCount.getResidueCount()));
    }

    @Override
    public void updateLoadMoreState(boolean isEmpty, boolean isHasMore) {
        // Passes both flags to the recycler, which uses them to set the footer for an empty list
        // or to allow further load-more.
        mRecyclerView.loadMoreFinish(isEmpty,isHasMore);
    }

    @Override
    public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }


    /**
     * Sending uses whichever coupon was last tapped.
     */
    @OnClick(R.id.btn_sure_issue)
    public void onIssueClicke(){
        getPresenter().sendCoupon();
    }
}
