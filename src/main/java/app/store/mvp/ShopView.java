package app.store.mvp;

import app.mvp.BaseView;

/**
 * 描述：店铺信息相关
 */
public interface ShopView extends BaseView {

    /**
     * 显示商铺列表
     */
    void showShopList();

    /**
     * 显示编辑等信息
     */
    void showShopInfo(String name, String id);

    /**
     * 显示加载失败错误显示页面
     */
    void showShopError();


    /**
     * 显示加载中
     */
    void showShopLoading();


    /**
     * 显示没有店铺
     */
    void showShopEmpty();


    /**
     * 隐藏加载
     */
    void hideShopLoading();

}
