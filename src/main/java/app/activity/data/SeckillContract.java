/*
 * View contract for a seckill list with empty, paged, error, success and search-opening callbacks.
 */
package app.activity.data;

import app.mvp.BaseView;

public interface SeckillContract extends BaseView {

    void showEmpty();

    void showPage(int total);

    void showError();

    void showSuccess();

    void openSearch();
}
