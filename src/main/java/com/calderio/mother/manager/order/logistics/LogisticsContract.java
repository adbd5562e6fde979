/*
 * Pairs a view-side interface, LogisticsPresenter with loadLogistics, with an MvpPresenter
 * subclass, LogisticsViewBase, which subclasses finish by implementing showLogistics.
 */
package com.calderio.mother.manager.order.logistics;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.Logistics;

import app.mvp.BaseView;

/** The logistics of a sent order. */
public interface LogisticsContract {

    interface LogisticsPresenter extends BaseView {
        void loadLogistics();
    }

    abstract class LogisticsViewBase extends MvpPresenter<LogisticsPresenter> {
        /**
         * Passes the activity and the LogisticsPresenter to MvpPresenter unchanged.
         */
        public LogisticsViewBase(Activity activity, LogisticsPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showLogistics(Logistics logistics);
    }
}
