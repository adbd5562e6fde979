/*
 * Declares the schedule screen's pair: a callback that must supply the content id the schedule
 * belongs to, and an abstract Activity-bound base that receives the Schedule entries to display.
 */
package com.calderio.mother.manager.promotion.reservation.schedule;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.Schedule;

import java.util.List;

import app.mvp.BaseView;

/** A service's schedule: the days ahead with their time slots. */
public interface ReservationScheduleContract {

    interface ReservationScheduleCallback extends BaseView {
        /**
         * The id of the content whose schedule is shown.
         */
        String getContentId();
    }

    abstract class ReservationScheduleBaseView extends MvpPresenter<ReservationScheduleCallback> {
        public ReservationScheduleBaseView(Activity activity, ReservationScheduleCallback presenter) {
            super(activity, presenter);
        }

        public abstract void showSchedules(List<Schedule> schedules);
    }
}
