package app.order.search.result.refund;

import app.order.search.result.SearchResultView;

/**
 * {@link SearchResultView} for refund search results.
 */
public interface RefundSearchView extends SearchResultView {
    /**
     * Calls the buyer of a refund.
     *
     * @param position the position in the refund list.
     */
    void callBuyer(int position);
}
