package app.cashback;

import android.app.Activity;

import com.synovia.telnevik.cashback.entity.CashBackCustomer;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * The presenter cash back list.
 */
public abstract class CashBackListPresenter extends BasePresenter<CashBackListView> {

    /**
     * Instantiates a new cash back list presenter.
     *
     * @param context the context
     * @param view    the view
     */
    public CashBackListPresenter(Activity context, CashBackListView view) {
        // Same list, empty-state and refreshing hooks as CashBackCustomerPresenter but with no
        // refresh method; its view also reports a share string and a selected count.
        super(context, view);
    }

    /**
     * Show cash back list.
     *
     * @param customers the customers
     */
    public abstract void showCustomers(List<CashBackCustomer> customers);

    /**
     * Show empty state.
     *
     * @param showEmpty the show empty
     * @param showRetry the show retry
     */
    public abstract void showEmptyState(boolean showEmpty, boolean showRetry);

    /**
     * Sets refreshing.
     *
     * @param refreshing the refreshing
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * Select item.
     *
     * @param position the position
     */
    public abstract void selectItem(int position);

}
