/*
 * Reservation publish screen: onCreate inflates its layout and then builds a
 * ReservationPublishPresenter with this activity as both host and callback, and does nothing else.
 */
package com.calderio.mother.manager.promotion.reservation.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class ReservationPublishActivity extends BaseActivity implements ReservationPublishContract.ReservationPublishCallback {

    /**
     * Only assigned; the activity makes no further calls on it.
     */
    private ReservationPublishContract.ReservationPublishPresenterBase presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_reservation_publish);
        presenter = new ReservationPublishPresenter(this, this);
    }

}
