package app.cashback;

import android.app.Activity;

import com.synovia.telnevik.cashback.entity.CashBackCustomer;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * The presenter cash back customer.
 */
public abstract class CashBackCustomerPresenter extends BasePresenter<CashBackCustomerView> {

    /**
     * Instantiates a new cash back customer presenter.
     *
     * @param context the context
     * @param view    the view
     */
    public CashBackCustomerPresenter(Activity context, CashBackCustomerView view) {
        // Subclasses render customers and state through CashBackCustomerView. showEmptyState takes
        // two separate flags, so the empty view and the retry control can be shown independently.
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

    /**
     * Refresh.
     */
    public abstract void refresh();
}
