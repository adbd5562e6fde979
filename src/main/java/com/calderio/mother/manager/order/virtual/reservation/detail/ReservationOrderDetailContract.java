/*
 * Links the screen of one reservation card order with its host. Presenter adds nothing to
 * BaseView, and View2, bound to an activity, shows a whole ReservationOrder through showOrder.
 */
package com.calderio.mother.manager.order.virtual.reservation.detail;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.ReservationOrder;

import app.mvp.BaseView;

/** One reservation card order with its services. */
public interface ReservationOrderDetailContract {

    interface Presenter extends BaseView {
    }

    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showOrder(ReservationOrder order);
    }
}
