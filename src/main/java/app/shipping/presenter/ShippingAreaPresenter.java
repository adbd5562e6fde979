/*
 * Abstract presenter contract for the shipping area screen, bound to a ShippingAreaView through
 * BasePresenter. Subclasses handle refresh, load-more, select-all and status changes, and receive
 * area lists through handleAreas.
 */
package app.shipping.presenter;

import android.app.Activity;

import com.synovia.telnevik.shipping.entity.Area;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ShippingAreaPresenter extends BasePresenter<ShippingAreaView> {

    public ShippingAreaPresenter(Activity context, ShippingAreaView areaView) {
        super(context, areaView);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setLoadingMore(boolean loadingMore);

    public abstract void setAllChecked(boolean allChecked);

    public abstract void changeStatus(int status);

    public abstract void handleAreas(List<Area> areas);
}
