/*
 * Pairs the Presenter callbacks, which load the speed info and run a speed-up, with BaseView.
 * BaseView is built from an activity and that Presenter; it shows the SpeedInfo, switches the
 * refreshing indicator and reports whether a speed-up succeeded or failed.
 */
package com.calderio.mother.manager.promotion.speedup;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.SpeedInfo;

/** Speeding up the shop (lifting it in the customers' lists) with the day's chances. */
public interface SpeedUpContract {

    interface Presenter extends app.mvp.BaseView {
        void loadSpeedInfo();

        void accelerate();
    }

    abstract class BaseView extends MvpPresenter<Presenter> {
        public BaseView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showSpeedInfo(SpeedInfo speedInfo);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();

        public abstract void onSpeedUpSuccess();

        public abstract void onSpeedUpFailed();
    }
}
