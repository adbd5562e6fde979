/*
 * Abstract presenter for the customer search screen, tied to a CustomerSearchView; it declares the
 * same list, footer and empty-state hooks as the customer list presenter.
 */
package app.recommend.view;

import android.app.Activity;

import com.synovia.telnevik.recommend.entity.Customer;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CustomerSearchPresenter extends BasePresenter<CustomerSearchView> {

    public CustomerSearchPresenter(Activity activity, CustomerSearchView view) {
        super(activity, view);
    }

    public abstract void showCustomers(List<Customer> customers);

    public abstract void updateFooter(boolean isEmpty, boolean hasMore);

    public abstract void setEmptyState(boolean refreshing);
}
