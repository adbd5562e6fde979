/*
 * View contract for a paged list: one call for the first page, another for each later page.
 */
package app.customer.assets;

import app.mvp.BaseView;

public interface CouponListView extends BaseView {

    void loadFirstPage();

    void loadNextPage();
}
