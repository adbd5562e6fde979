/*
 * Reads the search type and reservation item id from the launching intent and hands them to a
 * SearchOrderView, which sets up the history and result fragments. Query text set from outside
 * through setQueryText goes to that same object.
 */
package com.calderio.mother.manager.order.search;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class SearchOrderActivity extends BaseActivity implements SearchOrderContract.SearchOrderContractView {

    private SearchOrderContract.SearchOrderPresenter presenter;

    private int searchType;

    private String reservationItemId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_order_search);

        // A missing extra yields 0, which setupFragments treats as its default case and shows
        // material results.
        searchType = getIntent().getIntExtra("KEY_SEARCH_TYPE", 0);
        reservationItemId = getIntent().getStringExtra("KEY_RESERVATION_ITEM_ID");

        presenter = new SearchOrderView(this,this);
        presenter.setupFragments(searchType,reservationItemId);
    }

    public void setQueryText(String query) {
        presenter.setSearchText(query);
    }
}
