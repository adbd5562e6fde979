/*
 * Abstract presenter contract for the shipping list screen, paired with a ShippingListView.
 * Subclasses handle status changes and refresh state, and receive paging data either alone or with
 * a page of Shipping records.
 */
package app.shipping.presenter;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.shipping.entity.Shipping;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ShippingListPresenter extends BasePresenter<ShippingListView> {

    public ShippingListPresenter(Activity context, ShippingListView shippingView) {
        super(context, shippingView);
    }

    public abstract void changeStatus(int status);

    public abstract void handlePage(Page page);

    public abstract void handleShippingPage(List<Shipping> shippings, Page page);

    public abstract void setRefreshing(boolean refreshing);
}
