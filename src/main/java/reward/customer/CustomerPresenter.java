/*
 * Abstract presenter for a customer list bound to CustomerView2. Subclasses supply result display,
 * the empty and more-pages state, refresh, single-customer loading, and loading between a start
 * and an end time.
 */
package reward.customer;

import android.app.Activity;

import com.synovia.telnevik.reward.entity.RewardUser;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CustomerPresenter extends BasePresenter<CustomerView2> {

    public CustomerPresenter(Activity activity, CustomerView2 view) {
        super(activity, view);
    }

    public abstract void showCustomers(List<RewardUser> customers);

    public abstract void updateState(boolean empty, boolean hasMore);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void loadCustomer(RewardUser customer);

    public abstract void loadByTime(long startTime, long endTime);
}
