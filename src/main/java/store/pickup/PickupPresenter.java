/*
 * Abstract presenter for the pickup list: the constructor passes the activity and view to the base
 * presenter, and subclasses implement binding, refresh and loading-more state, and removing an
 * entry by position.
 */
package store.pickup;

import android.app.Activity;

import com.synovia.telnevik.store.entity.CustomerPickup;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * 待取货客户的逻辑层。
 */
public abstract class PickupPresenter extends BasePresenter<PickupView> {

    public PickupPresenter(Activity activity, PickupView view) {
        super(activity, view);
    }

    public abstract void bindPickups(List<CustomerPickup> pickups);

    public abstract void setRefreshing(boolean empty, boolean hasMore);

    public abstract void setLoadingMore(boolean loadingMore);

    public abstract void removePickupAt(int position);

    public abstract void refresh();
}
