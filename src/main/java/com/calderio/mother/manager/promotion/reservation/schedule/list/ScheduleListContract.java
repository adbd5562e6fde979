/*
 * Pairs the fragment side, which handles a tapped slot position and lends a fragment manager for
 * dialogs, with an abstract base built on a root View rather than an Activity. That base shows the
 * slots first and then the customers of one slot.
 */
package com.calderio.mother.manager.promotion.reservation.schedule.list;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.ReservationCustomer;
import com.calderio.mother.manager.promotion.entity.ScheduleItem;

import java.util.List;

import app.mvp.BaseView;

/** One day of a service's schedule: its time slots, with who reserved one. */
public interface ScheduleListContract {

    interface ScheduleListPresenter extends BaseView {
        /**
         * The position indexes the list that was passed to showItems.
         */
        void onItemClicked(int position);

        FragmentManager getDialogFragmentManager();
    }

    abstract class ScheduleListBaseView extends MvpPresenter<ScheduleListPresenter> {
        public ScheduleListBaseView(View rootView, ScheduleListPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showItems(List<ScheduleItem> items);

        public abstract void showCustomers(List<ReservationCustomer> customers);
    }
}
