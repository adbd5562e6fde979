/*
 * Abstract presenter for the ShopDetailView screen. It only passes its activity and view on to
 * BasePresenter.
 */
package app.yun.ui;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ShopDetailPresenter extends BasePresenter<ShopDetailView> {

    public ShopDetailPresenter(Activity activity, ShopDetailView shopDetailView) {
        super(activity, shopDetailView);
    }
}
