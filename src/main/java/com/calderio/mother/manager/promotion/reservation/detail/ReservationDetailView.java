/*
 * Sets up the vertical list that shows reservation goods and fills it on request. The constructor
 * gives mRecyclerView a linear layout, a 10dp divider in the divider colour and a new
 * ReservationDetailAdapter, and showGoods passes the goods list straight to that adapter.
 */
package com.calderio.mother.manager.promotion.reservation.detail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import app.util.ScreenUtil;
import com.calderio.mother.manager.order.entity.ReservationGoods;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ReservationDetailView extends ReservationDetailContract.ReservationDetailPresenter {
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    private ReservationDetailAdapter adapter;

    public ReservationDetailView(Activity activity, ReservationDetailContract.ReservationDetailCallback callback) {
        super(activity, callback);
        // mRecyclerView is used as soon as super returns, so it must already be bound by then.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, ScreenUtil.dpToPx(10.0F)));
        this.adapter = new ReservationDetailAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showGoods(List<ReservationGoods> list) {
        adapter.setData(list);
    }
}
