/*
 * Links the bank card form's two sides. Presenter, a BaseView, handles choosing a bank, sending a
 * validation code, and submitting the branch, card number, owner and code. View2, an MvpPresenter,
 * shows the chosen bank name, starts the code countdown and fills an existing BankCard into the
 * form.
 */
package com.calderio.mother.manager.fund.bankcard;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.fund.entity.BankCard;

import app.mvp.BaseView;

/** Binding (or changing) the bank card that withdrawals go to. */
public interface AddCardContract {

    interface Presenter extends BaseView {
        void selectBank();

        void sendValidateCode();

        void submitCard(String branchBankInfo, String branchCardNum, String cardOwner, String code);
    }

    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showBankName(String bankName);

        public abstract void startCountdown();

        public abstract void fillCard(BankCard card);
    }
}
