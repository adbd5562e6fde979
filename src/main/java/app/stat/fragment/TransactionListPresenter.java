/*
 * Abstract presenter for one transaction list tab. The fragment sets its loading state and range
 * text and passes fetched TransactionStat with the stat type.
 */
package app.stat.fragment;

import android.view.View;

import com.synovia.telnevik.transaction.entity.TransactionStat;

import app.mvp.BasePresenter;

public abstract class TransactionListPresenter extends BasePresenter<TransactionListFragmentView> {

    public TransactionListPresenter(View view, TransactionListFragmentView fragmentView) {
        super(view, fragmentView);
    }

    public abstract void setLoading(boolean loading);

    public abstract void showDateRange(String text);

    public abstract void showStat(TransactionStat stat, int type);

}
