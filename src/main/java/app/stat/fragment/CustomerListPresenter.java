/*
 * Abstract presenter for one customer list tab. The fragment toggles its loading state, sets its
 * range text and passes fetched CustomerStat with the stat type.
 */
package app.stat.fragment;

import android.view.View;

import com.synovia.telnevik.transaction.entity.CustomerStat;

import app.mvp.BasePresenter;

public abstract class CustomerListPresenter extends BasePresenter<CustomerListFragmentView> {

    public CustomerListPresenter(View view, CustomerListFragmentView fragmentView) {
        super(view, fragmentView);
    }

    public abstract void setLoading(boolean loading);

    public abstract void showDateRange(String text);

    public abstract void showStat(CustomerStat stat, int type);

}
