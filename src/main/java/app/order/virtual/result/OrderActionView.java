/*
 * Extends the search result view contract with deleting and closing an order by list position.
 */
package app.order.virtual.result;

import app.order.search.result.SearchResultView;

public interface OrderActionView extends SearchResultView {

    void deleteOrder(int position);

    void closeOrder(int position);
}
