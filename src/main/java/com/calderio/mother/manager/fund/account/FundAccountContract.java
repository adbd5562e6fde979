/*
 * Links the fund account screen's two sides. FundAccountPresenter, a BaseView, opens withdrawal.
 * BaseFundAccountView, an MvpPresenter built from an Activity and that presenter, shows the Fund
 * it is given.
 */
package com.calderio.mother.manager.fund.account;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.fund.entity.Fund;

import app.mvp.BaseView;

/** The store's fund account: amounts, and the way to withdraw. */
public interface FundAccountContract {

    interface FundAccountPresenter extends BaseView {
        void openWithdraw();
    }

    abstract class BaseFundAccountView extends MvpPresenter<FundAccountPresenter> {
        public BaseFundAccountView(Activity activity, FundAccountPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showFund(Fund fund);
    }
}
