/*
 * View contract for goods paging: shows a total count and toggles loading.
 */
package app.order.paging;

import app.mvp.BaseView;

/**
 * View by MVP
 */
public interface GoodsView2 extends BaseView {

    void setTotalCount(int totalCount);

    void showLoading();

    void hideLoading();

}
