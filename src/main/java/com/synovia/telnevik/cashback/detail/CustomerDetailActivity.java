/*
 * Shows a paged list of cashback customers for one customerId and reloads it on pull-to-refresh,
 * on scroll-to-end, on a sort toggle, or opens a search. The endpoint is the consume list when
 * detailType is 0 and the share list otherwise. onCreate injects the route extras, builds a
 * CustomerDetailView presenter that wires the list widgets, then starts a first reload. The
 * presenter calls back into hideLoading for a reload from page 1 and into showLoading for the next
 * page. Both paths share mPage and mCustomerList with their response callbacks, and the next-page
 * path appends to the list that the reload set.
 */
package com.synovia.telnevik.cashback.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.cashback.CashBackCustomerPresenter;
import app.cashback.CashBackCustomerView;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.cashback.entity.CashBackCustomer;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;

public class CustomerDetailActivity extends StatusBarActivity implements CashBackCustomerView {

    /**
     * Route extra that picks the endpoint (0 consume, other share), the title and the type handed
     * to the presenter's selectItem.
     */
    public int detailType;

    /**
     * Route extra sent as the id query parameter on every request and forwarded to the search
     * screen.
     */
    public String customerId;

    public CashBackCustomerPresenter mPresenter;

    /**
     * Paging state from the last successful response; each request asks for getCurrentPage() + 1.
     */
    public Page mPage;
    /**
     * Replaced by a reload and appended to by next-page loads.
     */
    public ArrayList<CashBackCustomer> mCustomerList;
    /**
     * Sent as sort_field; showEmpty flips it between created_at and num.
     */
    public String sortField = "created_at";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the presenter setup below, because selectItem and the title
        // choice read detailType.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_cashback_customer_detail);

        // The presenter gets this activity both as its Activity and as the view it calls back.
        mPresenter = new CustomerDetailView(this, this);
        mPage = new Page();

        mPresenter.selectItem(detailType);

        if (detailType == 1) {
            mPresenter.setTitle(R.string.telnevik_cashback_title_share_detail);
        } else {
            mPresenter.setTitle(R.string.telnevik_cashback_title_consume_detail);
        }

        // Shows the spinner before the first reload; that reload's callback turns it off.
        mPresenter.setRefreshing(true);
        hideLoading();
    }

    /**
     * Loads the next page and appends it to the current list.
     */
    @Override
    public void showLoading() {
        GetRequest.Builder params;
        if (detailType == 0) {
            params = HttpClient.get(ApiUrls.CASHBACK_CONSUME_CUSTOMERS);
        } else {
            params = HttpClient.get(ApiUrls.CASHBACK_SHARE_CUSTOMERS);
        }
        // After a response that reports page 2, this asks for page 3.
        params.param("page", mPage.getCurrentPage() + 1);
        params.param("per_page", 20);
        params.param("sort_field", sortField);
        params.param("id", customerId);
        params.execute(new HttpCallback<ListWrapper<CashBackCustomer>>() {
            @Override
            public void onResponse(HttpResponse<ListWrapper<CashBackCustomer>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<CashBackCustomer> listWrapper = response.getData();
                    // Adopts the server's page info so the next call advances from it.
                    mPage = listWrapper.getPage();

                    ArrayList<CashBackCustomer> customers = listWrapper.getList();
                    if (!CollectionUtils.isEmpty(customers)) {
                        mCustomerList.addAll(customers);
                    }
                    // The empty flag reflects only this page. More pages remain while currentPage
                    // is below pageCount: 3 of 5 keeps loading, 5 of 5 stops.
                    mPresenter.showEmptyState(CollectionUtils.isEmpty(customers),
                            mPage.getCurrentPage() < mPage.getPageCount());
                    // Redraws the adapter without handing it a new list.
                    mPresenter.refresh();
                } else {
                    mPresenter.showToast(response.getMessage());
                    // Ends the load with more pages left, so the next scroll asks again.
                    mPresenter.showEmptyState(false, true);
                }
            }
        });
    }

    /**
     * Reloads the list from the first page.
     */
    @Override
    public void hideLoading() {
        // Resetting to 0 makes the request below ask for page 1.
        mPage.setCurrentPage(0);

        GetRequest.Builder params;
        if (detailType == 0) {
            params = HttpClient.get(ApiUrls.CASHBACK_CONSUME_CUSTOMERS);
        } else {
            params = HttpClient.get(ApiUrls.CASHBACK_SHARE_CUSTOMERS);
        }
        params.param("page", mPage.getCurrentPage() + 1);
        params.param("sort_field", sortField);
        params.param("per_page", 20);
        params.param("id", customerId);
        params.execute(new HttpCallback<ListWrapper<CashBackCustomer>>() {
            @Override
            public void onResponse(HttpResponse<ListWrapper<CashBackCustomer>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<CashBackCustomer> listWrapper = response.getData();
                    mPage = listWrapper.getPage();
                    // Replaces the list rather than appending, so earlier pages are dropped.
                    mCustomerList = listWrapper.getList();
                    mPresenter.showCustomers(mCustomerList);
                    mPresenter.showEmptyState(CollectionUtils.isEmpty(mCustomerList),
                            mPage.getCurrentPage() < mPage.getPageCount());
                } else {
                    mPresenter.showToast(response.getMessage());
                }
                // Runs after success and failure alike, so the spinner stops either way.
                mPresenter.setRefreshing(false);
            }
        });
    }

    /**
     * Switches the sort field and reloads the list.
     */
    @Override
    public void showEmpty() {
        // Shows the spinner, since hideLoading below clears it only in its callback.
        mPresenter.setRefreshing(true);
        // Two-state toggle: created_at becomes num, and anything else becomes created_at.
        if (sortField.equals("created_at")) {
            sortField = "num";
        } else {
            sortField = "created_at";
        }
        hideLoading();
    }

    /**
     * Opens the customer search screen.
     */
    @Override
    public void showError() {
        // Passes the same detailType and customerId under the keys that the search screen's
        // injection reads.
        Postcard build = ARouter.getInstance().build("/telnevik/cashback/customer/detail/search");
        build.withInt("KEY_INTEGER", detailType);
        build.withString("KEY_STRING", customerId);
        build.navigation();
    }
}
