/*
 * Searches the same customer lists as the detail screen, filtered by a mobile number or a nick
 * name, for the detailType and customerId received through routing. The presenter reports the
 * keyword and mode through showSelected. hideLoading then runs a fresh search from page 1, and
 * showLoading fetches the next page. Both read those fields, so showSelected must come first. A
 * mobile search with an invalid number is rejected locally with a toast and sends no request.
 */
package com.synovia.telnevik.cashback.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.SimpleActivity;
import d.j.model.ApiUrls;
import app.cashback.CashBackListPresenter;
import app.cashback.CashBackListView;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import app.util.PhoneUtils;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.cashback.entity.CashBackCustomer;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;

public class SearchCustomerActivity extends SimpleActivity implements CashBackListView {

    /**
     * 0 queries the consume list, anything else the share list; also handed to selectItem.
     */
    public int detailType;
    /**
     * Sent as id on every search.
     */
    public String customerId;

    public CashBackListPresenter mPresenter;

    public Page mPage;
    /**
     * Replaced by each fresh search and appended to by each next page.
     */
    public ArrayList<CashBackCustomer> mCustomerList;

    /**
     * Sent under mobile or nick_name, depending on searchType.
     */
    public String keyword;
    /** 0 searches by mobile number, anything else by nick name. */
    public int searchType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_cashback_customer_search);

        mPresenter = new SearchCustomerView(this, this);
        mPage = new Page();

        // No request starts here; results appear only once hideLoading or showLoading is called.
        mPresenter.selectItem(detailType);
    }

    @Override
    public void showSelected(String keyword, int searchType) {
        this.keyword = keyword;
        this.searchType = searchType;
    }

    @Override
    public void showLoading() {
        GetRequest.Builder params;
        if (detailType == 0) {
            params = HttpClient.get(ApiUrls.CASHBACK_CONSUME_CUSTOMERS);
        } else {
            params = HttpClient.get(ApiUrls.CASHBACK_SHARE_CUSTOMERS);
        }
        // The keyword goes under one parameter name only; for example, searchType 1 sends it as
        // nick_name.
        params.param(searchType == 0 ? "mobile" : "nick_name", keyword);
        params.param("page", mPage.getCurrentPage() + 1);
        params.param("per_page", 20);
        params.param("id", customerId);
        params.execute(new HttpCallback<ListWrapper<CashBackCustomer>>() {
            @Override
            public void onResponse(HttpResponse<ListWrapper<CashBackCustomer>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<CashBackCustomer> listWrapper = response.getData();
                    mPage = listWrapper.getPage();
                    // Appends this page to the shown list.
                    if (CollectionUtils.isNotEmpty(listWrapper.getList())) {
                        mCustomerList.addAll(listWrapper.getList());
                    }
                    // Hands the whole accumulated list to the adapter again, and the empty flag
                    // covers the whole list rather than this page.
                    mPresenter.showCustomers(mCustomerList);
                    mPresenter.showEmptyState(CollectionUtils.isEmpty(mCustomerList),
                            mPage.getCurrentPage() < mPage.getPageCount());
                } else {
                    mPresenter.showToast(response.getMessage());
                    // Ends the load with more pages left, so the next scroll asks again.
                    mPresenter.showEmptyState(false, true);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // Only mobile searches are validated. When a number is rejected, the spinner stops here
        // because no callback will run.
        if (searchType == 0 && !PhoneUtils.isMobile(keyword)) {
            mPresenter.showToast(getString(R.string.telnevik_phone_is_illegal));
            mPresenter.setRefreshing(false);
        } else {
            // Resetting to 0 makes the request ask for page 1.
            mPage.setCurrentPage(0);
            GetRequest.Builder params;
            if (detailType == 0) {
                params = HttpClient.get(ApiUrls.CASHBACK_CONSUME_CUSTOMERS);
            } else {
                params = HttpClient.get(ApiUrls.CASHBACK_SHARE_CUSTOMERS);
            }
            params.param(searchType == 0 ? "mobile" : "nick_name", keyword);
            params.param("page", mPage.getCurrentPage() + 1);
            params.param("per_page", 20);
            params.param("id", customerId);
            params.execute(new HttpCallback<ListWrapper<CashBackCustomer>>() {
                @Override
                public void onResponse(HttpResponse<ListWrapper<CashBackCustomer>, String> response) {
                    if (response.isSuccess()) {
                        ListWrapper<CashBackCustomer> listWrapper = response.getData();
                        mPage = listWrapper.getPage();
                        // Replaces earlier results, so a new keyword does not mix with old pages.
                        mCustomerList = listWrapper.getList();
                        mPresenter.showCustomers(mCustomerList);
                        mPresenter.showEmptyState(CollectionUtils.isEmpty(mCustomerList),
                                mPage.getCurrentPage() < mPage.getPageCount());
                    } else {
                        mPresenter.showToast(response.getMessage());
                    }
                    // Stops the spinner after success and failure alike.
                    mPresenter.setRefreshing(false);
                }
            });
        }
    }
}
