/*
 * View contract for the saleman list: status tabs, empty states, progress, refresh end, and
 * delete, stop and recommend results by position.
 */
package saleman.list;

import app.mvp.BaseView;

public interface SalemanListView extends BaseView {

    void showStatusTab(int status);

    void showEmptyByStatus(int status);

    void finishList();

    void showSalemanEmpty();

    void showListProgress();

    void showRefreshDone();

    void showDeleteResult(int position);

    void showStopResult(int position);

    void showRecommend(int position);

}
