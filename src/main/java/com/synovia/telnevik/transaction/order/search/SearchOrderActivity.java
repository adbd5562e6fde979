/*
 * Shows the order search screen. onCreate reads the search kind from the intent, defaulting to 0,
 * and creates a SearchOrderView as the presenter. It then passes the kind to onTypeChanged, and
 * after that searchOrder forwards order numbers supplied from outside.
 */
package com.synovia.telnevik.transaction.order.search;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import app.order.search.SearchPresenter;
import app.order.search.SearchTypeView;

/**
 * 搜索订单的显示页面
 */
public class SearchOrderActivity extends SimpleActivity implements SearchTypeView {

    public SearchPresenter presenter;

    public int searchType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_order_search);
        searchType = getIntent().getIntExtra("KEY_SEARCH_TYPE", 0);
        presenter = new SearchOrderView(this, this);
        presenter.onTypeChanged(searchType);
    }

    /**
     * Valid only after onCreate, because presenter is null until then.
     */
    public void searchOrder(String orderNum) {
        // 使用外部传入的订单号进行搜索
        presenter.search(orderNum);
    }
}
