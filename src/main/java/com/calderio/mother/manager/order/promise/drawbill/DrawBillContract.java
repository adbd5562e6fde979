/*
 * Links DrawBillTab, which implements DrawBillPresenter and posts the change, with DrawBillView, a
 * DrawBillBaseView whose setTurnState draws the current state.
 */
package com.calderio.mother.manager.order.promise.drawbill;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** The invoice promise: on or off. */
public interface DrawBillContract {

    interface DrawBillPresenter extends BaseView {
        void commitDrawBill();
    }

    abstract class DrawBillBaseView extends MvpPresenter<DrawBillPresenter> {
        public DrawBillBaseView(View rootView, DrawBillPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void setTurnState(int state);
    }
}
