/*
 * Shop setting view: loading shown and hidden, error, empty, save success, type(), and a detail
 * display taking seven values, the last being the open flag.
 */
package app.store.promotion;

import app.mvp.BaseView;

public interface ShopSettingView extends BaseView {
    //加载中
    void showLoading();

    void showError();

    void showEmpty();

    //隐藏加载中
    void hideLoading();

    //保存成功
    void showSaveSuccess();

    void showShopDetail(String shopName, String openHours, String phone, String shopImg, String region, String city, boolean isOpen);

    void type();
}
