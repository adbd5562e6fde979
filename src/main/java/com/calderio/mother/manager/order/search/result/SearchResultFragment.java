package com.calderio.mother.manager.order.search.result;

import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.order.PagedFragment;

/**
 * The results of an order search: the keyword is an order number (type 0), a goods name (1) or a
 * buyer's name (2); a new search loads its first page.
 */
public abstract class SearchResultFragment<T, W> extends PagedFragment<T, W> {

    protected int searchType;
    protected String query;

    public void search(int searchType, String query) {
        this.searchType = searchType;
        this.query = query;
        if (getView() != null) load(true);
    }

    /** Adds the keyword to the request under the name of its type. */
    protected void addQuery(HttpRequest<?> request) {
        if (query == null) return;
        request.add(searchType == 0 ? "order_id" : searchType == 1 ? "item_name" : "buyer_name", query);
    }
}
