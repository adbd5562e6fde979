/*
 * Links the refund detail screen to its view. The presenter can call the buyer, and a View2
 * subclass, built from the activity, shows the refund order.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.detail;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.transaction.entity.RefundOrder;

/**
 * A refund in detail; the buyer can be called.
 */
public interface RefundDetailContract {
    interface Presenter extends app.mvp.BaseView {
        void callBuyer();
    }

    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void bindOrder(RefundOrder order);
    }
}
