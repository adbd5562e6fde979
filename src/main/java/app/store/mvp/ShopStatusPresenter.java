/*
 * Abstract presenter for a shop's open or closed status, bound to a ShopStatusView. onStatusChange
 * handles a status chosen for display, and onStatusConfirm handles the change request; both take a
 * status string.
 */
package app.store.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * 描述：店铺状态相关
 */
public abstract class ShopStatusPresenter extends BasePresenter<ShopStatusView> {

    public ShopStatusPresenter(Activity activity, ShopStatusView view) {
        super(activity, view);
    }


    /**
     * 状态设置显示
     *
     * @param status 状态
     */
    public abstract void onStatusChange(String status);


    /**
     * 状态修改请求
     */
    public abstract void onStatusConfirm(String status);
}
