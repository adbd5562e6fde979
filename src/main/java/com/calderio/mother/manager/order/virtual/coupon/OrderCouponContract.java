/*
 * Links the coupon-order tab view with its host. The host supplies a fragment manager for the tab
 * pages, and the view takes the counts shown for orders waiting to be paid and waiting to be used.
 */
package com.calderio.mother.manager.order.virtual.coupon;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** The electronic coupon orders: tabs by state. */
public interface OrderCouponContract {

    interface OrderCouponPresenter extends BaseView {
        FragmentManager obtainFragmentManager();
    }

    abstract class BaseOrderCouponView extends MvpPresenter<OrderCouponPresenter> {
        public BaseOrderCouponView(View rootView, OrderCouponPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void setWaitToPayCount(int count);

        public abstract void setWaitToUseCount(int count);
    }
}
