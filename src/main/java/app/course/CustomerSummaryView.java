/*
 * Callbacks for the course customer summary list, covering its empty state, pull-refresh,
 * load-more and opening a customer by list position.
 */
package app.course;

import app.mvp.BaseView;

/**
 * 听课列表
 */
public interface CustomerSummaryView extends BaseView {

    void showEmptyView();

    void finishRefresh();

    void showRefreshing();

    void openCustomer(int position);

    void showLoadMore();
}
