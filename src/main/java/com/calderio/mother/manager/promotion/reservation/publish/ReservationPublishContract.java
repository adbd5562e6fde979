/*
 * Declares the publish screen's pair: a callback with nothing beyond BaseView, and an abstract
 * presenter base that only forwards the Activity and callback to MvpPresenter, which
 * ReservationPublishPresenter extends.
 */
package com.calderio.mother.manager.promotion.reservation.publish;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** Publishing a service customers may reserve. */
public interface ReservationPublishContract {

    interface ReservationPublishCallback extends BaseView {
    }

    abstract class ReservationPublishPresenterBase extends MvpPresenter<ReservationPublishCallback> {
        public ReservationPublishPresenterBase(Activity activity, ReservationPublishCallback presenter) {
            super(activity, presenter);
        }
    }
}
