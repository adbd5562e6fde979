/*
 * Declares order search paging: load a page, show a page of results, and set the refreshing state.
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
public abstract class OrderSearchPresenter extends BasePresenter<OrderSearchView> {

    public OrderSearchPresenter(Activity activity, OrderSearchView view) {
        super(activity, view);
    }

    public abstract void loadPage(Page page);

    public abstract void showResults(List<ProxyOrder> resultList, Page page);

    public abstract void setRefreshing(boolean isRefreshing);

}
