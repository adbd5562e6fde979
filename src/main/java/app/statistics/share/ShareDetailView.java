package app.statistics.share;

import app.mvp.BaseView;

/**
 * 分享详情页
 */
public interface ShareDetailView extends BaseView {

    /**
     * Implemented by the share detail page; every count value arrives as a raw int.
     */
    void showLoading();

    void hideLoading();

    void showEmpty();

    void selectTab(int tabIndex);

    void showCount(int count);

    void showTotal(int total);

    void showAmount(int amount);

    void showRank(int rank);

    void showError();
}
