package app.recommend.view;

import app.mvp.BaseView;

/**
 * View contract for the customer list; every position passed in indexes the list currently shown.
 */
public interface CustomerListView2 extends BaseView {

    /**
     * 显示客户详情
     *
     * @param position 客户位置
     */
    void showCustomerDetail(int position);

    /**
     * 显示提示信息
     *
     * @param resId 资源id
     */
    void showMessage(int resId);

    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 隐藏加载动画
     */
    void hideLoading();

    /**
     * 完成加载动作
     */
    void finishRefresh();
}
