/*
 * Abstract presenter tied to a CustomerListView2; it only passes activity and view to
 * BasePresenter and declares the list, footer and empty-state hooks a subclass must implement.
 */
package app.recommend.view;

import android.app.Activity;

import com.synovia.telnevik.recommend.entity.Customer;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CustomerListPresenter extends BasePresenter<CustomerListView2> {

    public CustomerListPresenter(Activity activity, CustomerListView2 view) {
        super(activity, view);
    }

    public abstract void showCustomers(List<Customer> customers);

    /**
     * isEmpty and hasMore together decide what the footer below the list shows.
     */
    public abstract void updateFooter(boolean isEmpty, boolean hasMore);

    public abstract void setEmptyState(boolean refreshing);
}
