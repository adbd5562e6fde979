/*
 * Hosts the reservation order tabs for one reservation item. It reads the item id from the
 * launching intent and passes itself, as both activity and host, to an
 * OrderReservationViewForActivity. That object's tab adapter gets its FragmentManager from
 * provideFragmentManager.
 */
package com.calderio.mother.manager.order.virtual.reservation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

/**
 * 订单信息预约页面.
 *
 */

public class OrderReservationActivity extends BaseActivity implements ReservationContract.ReservationHost{
    private ReservationContract.ReservationView presenter;
    private String reservationItemId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the view object is built, because that object's constructor
        // uses the tab layout and pager at once.
        setContentView(R.layout.app_activity_reservationorder_list);
        reservationItemId = getIntent().getStringExtra("KEY_RESERVATION_ITEM_ID");
        presenter = new OrderReservationViewForActivity(this,this,reservationItemId);
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }
}
