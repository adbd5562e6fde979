/*
 * Abstract presenter for the shop list, bound to a ShopView. Subclasses load and refresh shops and
 * show the list of shop names. They also search by name and handle edit, delete and select
 * actions, each identifying a shop by a string id.
 */
package app.store.mvp;

import android.app.Activity;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * 描述：店铺信息相关
 */
public abstract class ShopPresenter extends BasePresenter<ShopView> {

    /**
     * Only passes the activity and view to BasePresenter; all shop behaviour lives in subclasses.
     */
    public ShopPresenter(Activity activity, ShopView view) {
        super(activity, view);
    }

    /**
     * 展示店铺列表
     *
     * @param shopList 店铺名称
     */
    public abstract void showShopNames(List<String> shopList);


    /**
     * 加载店铺列表
     */
    public abstract void loadShops();


    /**
     * 刷新
     */
    public abstract void refreshShops();


    /**
     * 店铺搜索
     *
     * @param shopName 名称
     */
    public abstract void onShopSearch(String shopName);


    /**
     * 编辑店铺
     *
     * @param id 唯一标识
     */
    public abstract void onShopEdit(String id);


    /**
     * 删除
     */
    public abstract void onShopDelete(String id);


    /**
     * 选择
     */
    public abstract void onShopSelect(String id);

}
