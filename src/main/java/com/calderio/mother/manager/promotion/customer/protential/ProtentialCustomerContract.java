package com.calderio.mother.manager.promotion.customer.protential;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

/** Potential customers of a month in tabs by what they did in the shop. */
public interface ProtentialCustomerContract {

    interface Presenter extends app.mvp.BaseView {
    }

    abstract class BaseView extends MvpPresenter<Presenter> {
        public BaseView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }
    }
}
