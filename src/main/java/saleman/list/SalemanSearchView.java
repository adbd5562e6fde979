/*
 * View contract for saleman search: the keyword, status tabs, empty states, progress, finishing,
 * and per-position action results.
 */
package saleman.list;

import app.mvp.BaseView;

public interface SalemanSearchView extends BaseView {

    void showSearchKeyword(String keyword);

    void showStatusTab(int status);

    void showEmptyByStatus(int status);

    void finishSearch();

    void showSearchProgress();

    void showDeleteResult(int position);

    void showStopResult(int position);

    void showRecommend(int position);
}
