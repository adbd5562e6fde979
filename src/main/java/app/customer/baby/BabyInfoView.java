/*
 * View contract a baby-info presenter calls to update paging, selection, name text and an empty
 * state.
 */
package app.customer.baby;

import app.mvp.BaseView;

public interface BabyInfoView extends BaseView {

    void showPage(int totalPage);

    void showBabyName(String routeKey, String query);

    void showSelected(int position);

    void showEmpty();

}
