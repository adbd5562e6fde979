/*
 * Declares the express company picker's two sides: the callback loads the companies and confirms
 * the choice, while the presenter, built on an Activity, is given the list to show and told when a
 * refresh ends.
 */
package com.calderio.mother.manager.order.promise.deliverycompany;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.LogisticsCom;

import java.util.List;

import app.mvp.BaseView;

/** Choosing the express companies the store sends with. */
public interface DeliveryCompanyContract {

    interface DeliveryCompanyCallback extends BaseView {
        void loadLogisticsComs();

        void confirmSelection();
    }

    abstract class DeliveryCompanyPresenter extends MvpPresenter<DeliveryCompanyCallback> {
        public DeliveryCompanyPresenter(Activity activity, DeliveryCompanyCallback presenter) {
            super(activity, presenter);
        }

        public abstract void setLogisticsComs(List<LogisticsCom> logisticsComs);

        public abstract void finishRefresh();
    }
}
