/*
 * Abstract presenter for the transaction tab host. It receives the child manager and tab list to
 * build tabs, and shows the shared range text.
 */
package app.stat.fragment;

import android.support.v4.app.FragmentManager;
import android.view.View;

import java.util.List;

import app.mvp.BasePresenter;

public abstract class TransactionTabPresenter extends BasePresenter<TransactionTabView> {

    public TransactionTabPresenter(View view, TransactionTabView tabView) {
        super(view, tabView);
    }

    public abstract void setupTabs(FragmentManager manager, List<TransactionListFragment> tabs);

    public abstract void showDateRange(String text);

}
