/*
 * Declares the refund detail screen's two sides: the DetailView, built on an Activity, is given a
 * RefundOrder to show, and the listener is asked to send the store's agreement through
 * submitAgreeRefund.
 */
package com.calderio.mother.manager.order.refund.detail;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.RefundOrder;

import app.mvp.BaseView;

/** One refund: its goods, amounts, reason and the store's actions. */
public interface RefundDetailContract {

    interface DetailListener extends BaseView {
        void submitAgreeRefund();
    }

    abstract class DetailView extends MvpPresenter<DetailListener> {
        public DetailView(Activity activity, DetailListener presenter) {
            super(activity, presenter);
        }

        public abstract void showOrder(RefundOrder refundOrder);
    }
}
