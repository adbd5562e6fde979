/*
 * Contract for showing one order in detail: a marker view type and a presenter base, built from an
 * activity, whose only duty is showOrder.
 */
package com.calderio.mother.manager.telnevik.transaction.order.distribution;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.transaction.entity.Order;

/**
 * An order of distributed goods in detail.
 */
public interface OrderDistributionContract {
    interface Host extends app.mvp.BaseView {
    }

    abstract class ViewBase extends MvpPresenter<Host> {
        public ViewBase(Activity activity, Host presenter) {
            super(activity, presenter);
        }

        public abstract void showOrder(Order order);
    }
}
