/*
 * View contract that answers queries for the selected index and sort field, and shows loading,
 * empty, retry, list, end, count, tips, rules, saved and message states.
 */
package d.j.g.v0.recommend;

import app.mvp.BaseView;

public interface RecommendView2 extends BaseView {

    int getSelectedIndex();

    void finishPage();

    void showLoading();

    void showTips();

    void showRules();

    String getSortField();

    void showCount(int count);

    void showEnd();

    void refresh();

    void showEmpty();

    void showRetry();

    void showList();

    void loadData();

    void hideLoading();

    void showSaved();

    void showMessage(String message);
}
