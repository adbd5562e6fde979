/*
 * Abstract presenter for the customer detail page: the constructor passes the activity and view to
 * the base presenter, and subclasses implement loading the detail, binding the detail and orders,
 * the refresh state and loading more.
 */
package store.customerdetail;

import android.app.Activity;

import com.synovia.telnevik.store.entity.CustomerDetail;
import com.synovia.telnevik.transaction.entity.Order;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * {@link Activity}客户信息的逻辑层。
 */
public abstract class CustomerDetailPresenter extends BasePresenter<CustomerDetailView> {

    public CustomerDetailPresenter(Activity activity, CustomerDetailView view) {
        super(activity, view);
    }

    public abstract void loadDetail();

    public abstract void bindDetail(CustomerDetail customerDetail);

    public abstract void bindOrders(List<Order> openOrders);

    public abstract void setRefreshing(boolean empty, boolean hasMore);

    public abstract void loadMore();
}
