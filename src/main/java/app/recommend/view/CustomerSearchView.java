package app.recommend.view;

import app.mvp.BaseView;

/**
 * 客户查询
 */
public interface CustomerSearchView extends BaseView {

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
     * Unlike showMessage, this takes plain text built from the phone number, not a resource id.
     */
    void showToast(String phoneNum);
}
