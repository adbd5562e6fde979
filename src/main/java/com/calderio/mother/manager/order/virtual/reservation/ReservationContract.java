/*
 * Links the reservation-order tab view with its host, which supplies the fragment manager for the
 * tab pages. The view takes the counts of orders to pay and to use.
 */
package com.calderio.mother.manager.order.virtual.reservation;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** The reservation card orders: tabs by state. */
public interface ReservationContract {

    interface ReservationHost extends BaseView {
        FragmentManager provideFragmentManager();
    }

    abstract class ReservationView extends MvpPresenter<ReservationHost> {
        public ReservationView(View rootView, ReservationHost presenter) {
            super(rootView, presenter);
        }

        public abstract void setPayCount(int count);

        public abstract void setUseCount(int count);

        /**
         * A second way to build the view, from an activity instead of a root view.
         */
        public ReservationView(Activity activity, ReservationHost host) {
            super(activity, host);
        }
    }
}
