/*
 * Declares proxy order paging: load a page, show a page of orders, and set the refreshing state.
 */
package app.order.paging;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.ProxyOrder;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter by MVP
 */
public abstract class ProxyOrderPresenter extends BasePresenter<ProxyOrderView> {

    public ProxyOrderPresenter(Activity activity, ProxyOrderView view) {
        super(activity, view);
    }

    public abstract void loadPage(Page page);

    public abstract void showOrders(List<ProxyOrder> orderList, Page page);

    public abstract void setRefreshing(boolean isRefreshing);

}
