/*
 * Abstract presenter for withdrawal records, typed to WithdrawRecordsView. showRecords receives
 * one page of WithdrawRecords together with its Page, while showPage takes the Page alone. A
 * concrete subclass must implement all three hooks.
 */
package app.fund.income;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.fund.entity.WithdrawRecords;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class WithdrawRecordsPresenter extends BasePresenter<WithdrawRecordsView> {
    public WithdrawRecordsPresenter(Activity activity, WithdrawRecordsView withdrawRecordsView) {
        super(activity, withdrawRecordsView);
    }

    public abstract void showRecords(List<WithdrawRecords> items, Page page);

    public abstract void setRefreshing(boolean refresh);

    public abstract void showPage(Page page);
}
