/*
 * Pairs each of three fund screens with an interface of user actions and an abstract display class
 * built from an Activity and that interface. The display side forwards taps to the actions, and
 * the action side pushes results back through the abstract methods. The amounts screen takes a
 * year and month as strings, refreshes, and loads further pages of income. Each income list
 * arrives with its Page, and a later page update goes to updateLoadMoreState. The records screen
 * pages withdraw records the same way, and the withdraw form shows the amount and a bank card and
 * lets the user add or change the card before submitting.
 */
package com.calderio.mother.manager.telnevik.fund;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.telnevik.fund.entity.Fund;
import com.calderio.mother.manager.telnevik.fund.entity.IncomeItem;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.fund.entity.BankCard;
import com.synovia.telnevik.fund.entity.WithdrawRecords;

import java.util.List;

import app.mvp.BaseView;

/**
 * Fund screens: the store's amounts with the month's income list, the withdraw records, and
 * the withdraw form.
 */
public interface FundContract {

    interface FundPresenter extends BaseView {
        void openWithdraw();

        void openWithdrawRecords();

        void setYearMonth(String year, String month);

        void refresh();

        void loadMore();
    }

    abstract class FundBaseView extends MvpPresenter<FundPresenter> {
        public FundBaseView(Activity activity, FundPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setRefreshing(boolean refreshing);

        public abstract void bindFund(Fund fund);

        public abstract void setDateText(String date);

        public abstract void showIncomeList(List<IncomeItem> incomeItemList, Page page);

        public abstract void updateLoadMoreState(Page page);
    }

    interface RecordsPresenter extends BaseView {
        void refresh();

        void loadMore();
    }

    abstract class RecordsViewContract extends MvpPresenter<RecordsPresenter> {
        public RecordsViewContract(Activity activity, RecordsPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showRefreshing(boolean isRefreshing);

        public abstract void showRecords(List<WithdrawRecords> records, Page page);

        public abstract void showLoadMore(Page page);
    }

    interface WithdrawPresenter extends BaseView {
        void openAddBankCard();

        void openChangeBankCard();

        void submitWithdraw();
    }

    abstract class WithdrawViewContract extends MvpPresenter<WithdrawPresenter> {
        public WithdrawViewContract(Activity activity, WithdrawPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void showAmount(String amount);

        public abstract void showBankCard(BankCard card);
    }
}
