/*
 * View contract for the coupon editor: refresh, delete, click, tab selection and empty state.
 */
package app.telnevik.template.router;

import app.mvp.BaseView;

public interface CouponTemplateView extends BaseView {

    void refresh();

    void onDelete(int position);

    void onItemClick(int position);

    void selectTab(int page);

    void showEmpty();
}
