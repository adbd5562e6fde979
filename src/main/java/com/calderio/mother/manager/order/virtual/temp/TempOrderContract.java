/*
 * Links the temporary order screen with its callback, which adds nothing to BaseView. The view
 * side is built from the activity and sets up its own tabs.
 */
package com.calderio.mother.manager.order.virtual.temp;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** The temporary (reservation card) orders. */
public interface TempOrderContract {

    interface ReservationCallback extends BaseView {
    }

    abstract class ReservationViewBase extends MvpPresenter<ReservationCallback> {
        public ReservationViewBase(Activity activity, ReservationCallback presenter) {
            super(activity, presenter);
        }
    }
}
