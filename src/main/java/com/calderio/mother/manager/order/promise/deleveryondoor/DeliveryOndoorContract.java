/*
 * Links DeliveryOndoorTab, which implements the callback and posts the change, with
 * DeliveryOndoorView, the presenter that draws the switch.
 */
package com.calderio.mother.manager.order.promise.deleveryondoor;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** The free delivery to the door promise: on or off. */
public interface DeliveryOndoorContract {

    interface DeliveryOndoorCallback extends BaseView {
        void commitDeliveryOndoor();
    }

    abstract class DeliveryOndoorPresenter extends MvpPresenter<DeliveryOndoorCallback> {
        public DeliveryOndoorPresenter(View rootView, DeliveryOndoorCallback presenter) {
            super(rootView, presenter);
        }

        /**
         * The tab passes its current status here at start and after every accepted change; 1 means
         * on.
         */
        public abstract void updateSwitchState(int openResult);
    }
}
