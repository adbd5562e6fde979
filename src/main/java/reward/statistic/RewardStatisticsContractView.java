/*
 * View contract for the reward statistics screen: it gives the presenter the search keyword and
 * page index, and takes progress, retry, content, empty, title, paging and refresh states.
 */
package reward.statistic;

import app.mvp.BaseView;

public interface RewardStatisticsContractView extends BaseView{

    void finishPage();

    String getSearchKeyword();

    int getPageIndex();

    void showProgress();

    void hideLoading();

    void showDetail();

    void showRetry();

    void showContent();

    void showNoData();

    void showTitle(String title);

    void showPageIndex(int pageIndex);

    void showRefreshing();

    void showLoadMore();

    void showToast();

    void showEmptyState();

}
