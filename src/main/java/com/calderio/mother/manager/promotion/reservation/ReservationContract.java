package com.calderio.mother.manager.promotion.reservation;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** The store's reservations: customers' reservations, services and cards in three tabs. */
public interface ReservationContract {

    interface ListPresenter extends BaseView {
    }

    abstract class BaseListView extends MvpPresenter<ListPresenter> {
        public BaseListView(Activity activity, ListPresenter presenter) {
            super(activity, presenter);
        }
    }
}
