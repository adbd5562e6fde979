/*
 * Abstract presenter for customer search bound to CustomerSearchView. Subclasses toggle
 * refreshing, show a result list, and report whether it is empty and whether more pages remain.
 */
package reward.customer;

import android.app.Activity;

import com.synovia.telnevik.reward.entity.RewardUser;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class CustomerSearchPresenter extends BasePresenter<CustomerSearchView> {

    public CustomerSearchPresenter(Activity activity, CustomerSearchView view) {
        super(activity, view);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showCustomers(List<RewardUser> customers);

    public abstract void updateState(boolean empty, boolean hasMore);
}
