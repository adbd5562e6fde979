/*
 * Abstract presenter for the income screen, typed to IncomeView. Its six abstract hooks take a
 * list of IncomeItem with its Page, a Page alone, a message, a year-month string, a refresh flag
 * and a Fund. A concrete subclass must implement all six.
 */
package app.fund.income;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.fund.entity.Fund;
import com.synovia.telnevik.fund.entity.IncomeItem;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class IncomePresenter extends BasePresenter<IncomeView> {
    public IncomePresenter(Activity activity, IncomeView incomeView) {
        super(activity, incomeView);
    }

    public abstract void showIncomeList(List<IncomeItem> itemList, Page page);

    public abstract void showPage(Page page);

    public abstract void showMessage(String msg);

    public abstract void showDate(String yearMonth);

    public abstract void setRefreshing(boolean refresh);

    public abstract void showFund(Fund fund);


}
