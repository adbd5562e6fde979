/*
 * Hosts the order search screen. onCreate sets the layout and reads the search type from the
 * launching intent. It then creates a SearchOrderView that serves as the presenter, with this
 * activity as its view, and has it install the fragments for that type.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.telnevik.R;

public class SearchOrderActivity extends BaseActivity implements SearchOrderContract.View2 {
    private SearchOrderContract.Presenter presenter;
    private int searchType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_order_search);
        // Defaults to 0 when the extra is missing, which the presenter's switch turns into the
        // material results fragment.
        searchType = getIntent().getIntExtra("KEY_SEARCH_TYPE", 0);
        presenter = new SearchOrderView(this, this);
        presenter.initFragments(searchType);
    }

    // Puts the keyword into the search box and runs the search.
    public void searchByKeyword(String keyword) {
        presenter.setKeywordAndSearch(keyword);
    }
}
