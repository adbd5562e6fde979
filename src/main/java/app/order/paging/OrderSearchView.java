/*
 * View contract for order search: tab index, keyword, and showing or hiding loading.
 */
package app.order.paging;

import app.mvp.BaseView;

/**
 * View by MVP
 */
public interface OrderSearchView extends BaseView {

    void setTabIndex(int tabIndex);

    void setKeyword(String keyword);

    void showLoading();

    void hideLoading();

}
