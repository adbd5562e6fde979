/*
 * Wires a coupon list screen to the presenter returned by getPresenter(): pull-to-refresh calls
 * refresh(), reaching the end of the list calls loadCoupons(), and the add and remove buttons
 * reach dispatchAction. The presenter pushes coupons, paging state and the spinner back through
 * the overridden methods. The view fields must already be set when the constructor body runs,
 * because it uses them right after super.
 */
package com.synovia.telnevik.coupon.manager;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.coupon.unable.CouponAdapter;
import app.coupon.unable.CouponEnablePresenter;
import app.coupon.unable.CouponEnableView;
import widget.common.LoadMoreView;

import java.util.List;

public class EnableView extends CouponEnablePresenter {

    public CouponAdapter adapter;

    public DefaultRefreshLayout mRefreshLayout;
    public AppBarLayout mAppBarLayout;
    public SwipeRecyclerView mRecyclerView;

    public EnableView(View view, CouponEnableView couponView) {
        super(view, couponView);
        // Pull-to-refresh is only allowed while the app bar is fully expanded.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Offsets run from 0 down to minus the scroll range, so an offset of -40 after 40 px
            // of collapse turns the gesture off until the bar is back at 0.
            if (verticalOffset >= 0) {
                mRefreshLayout.setEnabled(true);
            } else {
                mRefreshLayout.setEnabled(false);
            }
        });
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One LoadMoreView is both the list's load-more indicator and its footer, so
        // loadMoreFinish changes what the user sees at the bottom.
        LoadMoreView mLoadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(mLoadMoreView);
        mRecyclerView.addFooterView(mLoadMoreView);
        // Asks for the next page; setLoadMoreState later reports whether more remain.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadCoupons());

        adapter = new CouponAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Reached from the bound click listeners; ids other than btn_add and btn_remove do nothing.
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                getPresenter().selectCoupon();
                break;
            case R.id.btn_remove:
                getPresenter().removeCoupon();
                break;
        }
    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        adapter.setCoupons(coupons);
    }

    @Override
    public void setLoadMoreState(boolean loadEmpty, boolean hasMore) {
        // The list uses these flags to pick its footer state and to decide whether the load-more
        // listener may fire again.
        mRecyclerView.loadMoreFinish(loadEmpty, hasMore);
    }
}
