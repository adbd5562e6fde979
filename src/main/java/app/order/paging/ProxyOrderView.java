/*
 * View contract for proxy orders: tab selection and showing or hiding loading.
 */
package app.order.paging;

import app.mvp.BaseView;

/**
 * View by MVP
 */
public interface ProxyOrderView extends BaseView {

    void setTabIndex(int tabIndex);

    void showLoading();

    void hideLoading();

}
