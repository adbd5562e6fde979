package com.calderio.mother.manager.telnevik.transaction.order.search.result;

import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpRequest;

/**
 * The results of an order search: searchType 0 by order number, 1 by goods name, 2 by user name.
 */
public abstract class SearchResultFragment extends BaseFragment {

    protected int searchType;
    protected String keyword;

    /** Searches the keyword, from the first page. */
    public void search(int searchType, String keyword) {
        this.searchType = searchType;
        this.keyword = keyword;
        load(1);
    }

    /** Adds the keyword and its kind to the request. */
    protected void addKeyword(HttpRequest<?> request) {
        request.add("q", keyword).add("search_type", searchType);
    }

    protected abstract void load(int page);

    @Override
    public void onDestroyView() {
        HttpRequest.cancel(this);
        super.onDestroyView();
    }
}
