/*
 * Order list view: shows the list, hides loading and shows a keyword.
 */
package reward.orderlist;

import app.mvp.BaseView;

public interface OrderListView extends BaseView {

    void showOrderList();

    void dismissLoading();

    void showKeyword(String keyword);
}
