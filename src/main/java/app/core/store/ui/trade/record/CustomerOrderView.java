/*
 * View contract for a paged list screen: loading start and end, empty, content, error, no-more and
 * success states.
 */
package app.core.store.ui.trade.record;

import app.mvp.BaseView;

public interface CustomerOrderView extends BaseView {

    /** 开始加载中数据. */
    void showLoading();

    /** 완료加载中数据. */
    void hideLoading();

    /** 显示空布局. */
    void showEmpty();

    /** 显示表. */
    void showContent();

    void showError();

    void showNoMore();

    /** 显示加载成功布局. */
    void showSuccess();
}
