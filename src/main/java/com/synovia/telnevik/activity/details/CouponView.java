/*
 * Shows coupons in a SwipeRecyclerView. The constructor gives the list a vertical
 * LinearLayoutManager and one CouponAdapter. showCoupons passes each new list to that same
 * adapter. mRecyclerView must already be set when the constructor body runs.
 */
package com.synovia.telnevik.activity.details;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.data.AwardDataContract;
import app.activity.data.AwardDataPresenter;
import app.activity.data.CouponAdapter;

import java.util.List;

public class CouponView  extends AwardDataPresenter{
    public SwipeRecyclerView mRecyclerView;
public CouponAdapter adapter;
    public CouponView(Activity activity, AwardDataContract view) {
        super(activity, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        // Each call replaces the adapter's list instead of appending to it.
        adapter.setCoupons(coupons);
    }
}
