/*
 * Links the refund approval screen to its view. The presenter submits the amount to give back, and
 * a View2 subclass, built from the activity, shows the refund order.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.approval;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.transaction.entity.RefundOrder;

/**
 * Approving a refund, with the amount to give back.
 */
public interface ApprovalRefundContract {
    interface Presenter extends app.mvp.BaseView {
        void submitRefund(int refundPrice);
    }

    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void bindOrder(RefundOrder order);
    }
}
