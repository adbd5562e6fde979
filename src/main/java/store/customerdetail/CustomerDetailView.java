/*
 * Display contract for the customer detail page. It adds calls that show totals, counts, level,
 * points, balance, status and coupon values, plus empty, loading, error and refresh states.
 */
package store.customerdetail;

import app.mvp.BaseView;

/**
 * 客户详情的显示层。
 */
public interface CustomerDetailView extends BaseView {

    void showOrderTotal(int total);

    void showEmptyState();

    void hideEmptyState();

    void showLoadingState();

    void hideLoadingState();

    void showError();

    void showCustomerLevel(int level);

    void showMaterialCount(int count);

    void showPoints(int points);

    void showBalance(int balance);

    void showOrderStatus(int status);

    void showCoupon(int coupon);

    void finishRefresh();

    void showRefreshing();

    void hideRefreshing();
}
