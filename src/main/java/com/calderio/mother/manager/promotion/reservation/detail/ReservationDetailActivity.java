/*
 * Detail screen for a reservation's goods: onCreate inflates the layout, reads the goods list
 * passed in the launching intent and hands it to a ReservationDetailView built against this
 * activity.
 */
package com.calderio.mother.manager.promotion.reservation.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.order.entity.ReservationGoods;

import java.util.List;

public class ReservationDetailActivity extends BaseActivity implements ReservationDetailContract.ReservationDetailCallback {

    private List<ReservationGoods> items;
    private ReservationDetailContract.ReservationDetailPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_reservation_detail);
        // Null if the intent carries no such extra; the list is passed to showGoods without a
        // check.
        items = getIntent().getParcelableArrayListExtra("KEY_RESERVATION_ITEM");
        // Created after setContentView, since its constructor configures the recycler view from
        // the inflated layout.
        presenter = new ReservationDetailView(this, this);
        presenter.showGoods(items);
    }
}
