/*
 * Links the withdraw screen's two sides. Presenter, a BaseView, navigates to adding or changing
 * the bank card and submits the withdrawal. View, an MvpPresenter built from an Activity and that
 * presenter, shows the amount as ready-made text and the BankCard it is given.
 */
package com.calderio.mother.manager.fund.withdraw;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.fund.entity.BankCard;

import app.mvp.BaseView;

/** Withdrawing the available amount to the bound bank card. */
public interface WithdrawContract {

    interface Presenter extends BaseView {
        void navigateToAddBankCard();

        void navigateToChangeBankCard();

        void submitWithdraw();
    }

    abstract class View extends MvpPresenter<Presenter> {
        public View(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showAmount(String amount);

        public abstract void showBankCard(BankCard bankCard);
    }
}
