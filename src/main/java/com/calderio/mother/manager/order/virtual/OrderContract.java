package com.calderio.mother.manager.order.virtual;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** The virtual orders: electronic coupon orders and reservation card orders. */
public interface OrderContract {

    interface OrderPresenter extends BaseView {
    }

    abstract class OrderBaseView extends MvpPresenter<OrderPresenter> {
        public OrderBaseView(Activity activity, OrderPresenter presenter) {
            super(activity, presenter);
        }
    }
}
