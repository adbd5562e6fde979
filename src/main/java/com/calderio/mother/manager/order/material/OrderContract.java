/*
 * Links an OrderPresenter, a BaseView that is told the numbers of orders waiting to pay, to send
 * and to confirm, with OrderViewBase, an MvpPresenter whose subclasses implement matching setters.
 */
package com.calderio.mother.manager.order.material;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** The material orders: tabs by status with the counts waiting. */
public interface OrderContract {

    interface OrderPresenter extends BaseView {
        void updateWaitToPayCount(int n);

        void updateWaitToSendCount(int n);

        void updateWaitToConfirmCount(int n);
    }

    abstract class OrderViewBase extends MvpPresenter<OrderPresenter> {
        /**
         * Hands both arguments to MvpPresenter unchanged.
         */
        public OrderViewBase(Activity activity, OrderPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setWaitToPayCount(int n);

        public abstract void setWaitToSendCount(int n);

        public abstract void setWaitToConfirmCount(int n);
    }
}
