/*
 * Abstract presenter contract for the shipping order screen, paired with a ShippingOrderView.
 * Subclasses handle status changes, sort and filter changes by position, and refresh state. They
 * receive paging data alone or with a page of Shipping records.
 */
package app.shipping.presenter;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.shipping.entity.Shipping;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ShippingOrderPresenter extends BasePresenter<ShippingOrderView> {

    public ShippingOrderPresenter(Activity context, ShippingOrderView shippingView) {
        super(context, shippingView);
    }

    public abstract void changeStatus(int status);

    public abstract void changeSort(int position);

    public abstract void changeFilter(int position);

    public abstract void handlePage(Page page);

    public abstract void handleShippingPage(List<Shipping> shippings, Page page);

    public abstract void setRefreshing(boolean refreshing);
}
