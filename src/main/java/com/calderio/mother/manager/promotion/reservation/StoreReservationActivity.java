/*
 * Hosts the store reservation screen. It inflates its layout, then passes itself to a
 * StoreReservationView as both the host activity and the list presenter, and keeps that view in a
 * field.
 */
package com.calderio.mother.manager.promotion.reservation;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class StoreReservationActivity extends BaseActivity implements ReservationContract.ListPresenter {

    private ReservationContract.BaseListView reservationView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the view is built, because that view's constructor reads the tab
        // views from this layout straight away.
        setContentView(R.layout.app_activity_storereservation);

        reservationView = new StoreReservationView(this,this);
    }
}
