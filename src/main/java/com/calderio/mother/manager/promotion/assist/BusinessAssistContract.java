/*
 * Links the shop's monthly statistics screen with its callback. The callback loads the statistics
 * and is told when the month changes. The view shows the data, the date text, the chosen tab and
 * the refresh indicator.
 */
package com.calderio.mother.manager.promotion.assist;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.StatisticWrapper;

import app.mvp.BaseView;

/** The shop's month by day: views, visitors and buyers. */
public interface BusinessAssistContract {

    interface AssistViewCallback extends BaseView {
        void loadStatistic();

        void onMonthChanged(int year, int month);
    }

    abstract class AssistViewBase extends MvpPresenter<AssistViewCallback> {
        public AssistViewBase(Activity activity, AssistViewCallback presenter) {
            super(activity, presenter);
        }

        public abstract void hideRefreshing();

        public abstract void showStatistic(StatisticWrapper data);

        public abstract void showRefreshing();

        public abstract void showDate(String date);

        public abstract void selectTab(int type);
    }
}
