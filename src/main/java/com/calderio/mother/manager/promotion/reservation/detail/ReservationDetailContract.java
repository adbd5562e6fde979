/*
 * Pairs a view callback that adds nothing to BaseView with an abstract presenter bound to an
 * Activity, whose one extra duty is to display a list of ReservationGoods.
 */
package com.calderio.mother.manager.promotion.reservation.detail;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.ReservationGoods;

import java.util.List;

import app.mvp.BaseView;

/** The services a reservation card holds. */
public interface ReservationDetailContract {

    interface ReservationDetailCallback extends BaseView {
    }

    abstract class ReservationDetailPresenter extends MvpPresenter<ReservationDetailCallback> {
        public ReservationDetailPresenter(Activity activity, ReservationDetailCallback presenter) {
            super(activity, presenter);
        }

        /**
         * Implementations get the goods to display; how they treat an empty or null list is up to
         * them.
         */
        public abstract void showGoods(List<ReservationGoods> list);
    }
}
