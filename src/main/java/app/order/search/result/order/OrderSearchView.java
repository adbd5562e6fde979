/*
 * Order search-results view that adds actions on each row, each one identified by the row's
 * position in the shown list.
 */
package app.order.search.result.order;

import app.order.search.result.SearchResultView;

public interface OrderSearchView extends SearchResultView {
    void openLogistics(int position);

    void openDelivery(int position);

    void openMaterialDetail(int position);

    void closeOrder(int position);

    void deleteOrder(int position);
}
