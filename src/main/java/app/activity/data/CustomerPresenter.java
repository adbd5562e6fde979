/*
 * Abstract presenter for a paged customer list bound to a CustomerContract view. Subclasses handle
 * tab selection, the refreshing flag, page info and each batch of CustomerWrapper rows.
 */
package app.activity.data;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.CustomerWrapper;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CustomerPresenter extends BasePresenter<CustomerContract> {
    public CustomerPresenter(Activity activity, CustomerContract contract) {
        super(activity, contract);
    }

    public abstract void selectCustomerTab(int tabIndex);

    public abstract void setCustomerRefreshing(boolean refreshing);

    public abstract void showCustomerPage(Page page);

    /**
     * Receives one batch of customers together with the Page it came from, so paging state can
     * follow the rows.
     */
    public abstract void showCustomers(List<CustomerWrapper> wrappers, Page page);
}
