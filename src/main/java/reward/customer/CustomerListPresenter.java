/*
 * Abstract presenter for a paged customer list bound to a CustomerListView2. Subclasses supply
 * refresh toggling, loading one customer or a numbered page, showing a result list, and reporting
 * emptiness and whether more pages remain.
 */
package reward.customer;

import android.app.Activity;

import com.synovia.telnevik.reward.entity.RewardUser;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CustomerListPresenter extends BasePresenter<CustomerListView2> {

    public CustomerListPresenter(Activity activity, CustomerListView2 view) {
        super(activity, view);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void loadCustomer(RewardUser customer);

    public abstract void loadPage(int page);

    public abstract void showCustomers(List<RewardUser> customers);

    public abstract void updateState(boolean empty, boolean hasMore);
}
