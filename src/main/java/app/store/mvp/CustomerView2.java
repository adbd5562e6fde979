package app.store.mvp;

import app.mvp.BaseView;

/**
 * 描述：会员管理相关
 */
public interface CustomerView2 extends BaseView {


    /**
     * 设置会员数量
     */
    void showCustomerCount(int count);


    /**
     * 设置会员提醒数量
     */
    void showCustomerNotice(int count);


    /**
     * 页面跳转
     *
     * @param customerUrl 地址
     * @param userId      id
     */
    void showCustomerDetail(String customerUrl, int userId);


    /**
     * 隐藏加载
     */
    void hideLoading();


    /**
     * 无数据
     */
    void showEmpty();
}
