package app.statistics.share;

import app.mvp.BaseView;

/**
 * 分享详情页
 */
public interface ShareDetailView extends BaseView {

    /**
     * Implemented by the share detail page; every int argument is a position in its order list.
     */
    void showLoading();

    void hideLoading();

    void showEmpty();

    void selectTab(int position);

    void showCount(int position);

    void showTotal(int position);

    void showAmount(int position);

    void showRank(int position);

    void showError();
}
