/*
 * Abstract presenter contract for the shipping item screen, paired with a ShippingItemView.
 * Subclasses react to keyword, status, price sort and sales filter changes and to refreshing. They
 * receive either a list of items or a single item.
 */
package app.shipping.presenter;

import android.app.Activity;

import com.synovia.telnevik.shipping.entity.ShippingItem;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ShippingItemPresenter extends BasePresenter<ShippingItemView> {

    public ShippingItemPresenter(Activity context, ShippingItemView shippingView) {
        super(context, shippingView);
    }

    public abstract void setKeyword(String keyword);

    public abstract void changeStatus(int status);

    public abstract void changeSort(int priceSort);

    public abstract void changeFilter(int salesPosition);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void handleItems(List<ShippingItem> items);

    public abstract void handleItem(ShippingItem item);
}
