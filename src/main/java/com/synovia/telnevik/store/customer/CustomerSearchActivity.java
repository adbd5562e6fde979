/*
 * Searches a shop's customers by keyword, twenty per page. The presenter in view passes in the
 * keyword and search type through showCustomerDetail, and hideLoading then requests page 1 with
 * that keyword, as a nickname or as a mobile number, and replaces the list. showEmpty appends the
 * next page. The row callbacks open the modify dialog or the detail screen, and a successful
 * return from the detail screen runs the search again.
 */
package com.synovia.telnevik.store.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.Customer;
import com.synovia.telnevik.store.entity.CustomerWrapper;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import base.kit.http.client.convert.HttpResponse;

import app.ui.SimpleActivity;
import app.store.mvp.CustomerPresenter;
import app.store.mvp.CustomerView2;
import app.store.shop.ShopInfoManager;
import app.customer.ui.CustomerModifyDialog;
import d.j.model.ApiUrls;

import java.util.List;

public class CustomerSearchActivity extends SimpleActivity implements CustomerView2 {

    public CustomerPresenter view;

    public List<CustomerWrapper> customers;
    public Page pageInfo;
    public String keyword;
    public int searchType;

    /**
     * Only stores the search terms; the request is sent later by hideLoading, so these must be set
     * before it runs.
     */
    @Override
    public void showCustomerDetail(String keyword, int searchType) {
        this.keyword = keyword;
        this.searchType = searchType;
    }

    /**
     * After the modify dialog saves, the returned customer and its id are written into the wrapper
     * at position, and only that row is redrawn.
     */
    @Override
    public void showCustomerNotice(final int position) {
        CustomerModifyDialog dialog = new CustomerModifyDialog(this, customers.get(position), new CustomerModifyDialog.CustomerModifyListener() {
            @Override
            public void onModified(CustomerModifyDialog dialog, Customer customer) {
                CustomerWrapper customerWrapper = customers.get(position);
                customerWrapper.setSuperUserId(customer.getId());
                customerWrapper.setSuperUser(customer);
                view.loadCustomerAt(position);
            }
        });
        dialog.show();
    }

    /**
     * Opens the detail screen for the row's user id with request code 10, which onActivityResult
     * handles.
     */
    @Override
    public void showCustomerCount(int position) {

        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/list/detail");
        postcard.withString("KEY_CUSTOMER_ID", customers.get(position).getUserId());
        postcard.navigation(this, 10);

    }

    @Override
    public void hideLoading() {

        RequestBuilder requestBuilder = HttpClient.get(ApiUrls.CUSTOMER_LIST);
        requestBuilder
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("page", 1)
                .param("per-page", 20);

        // A searchType of 0 sends the keyword as "mobile"; any other value sends it as
        // "nick_name", so only one field is searched per request.
        if (searchType != 0) {
            requestBuilder
                    .param("nick_name", keyword);
        } else {
            requestBuilder
                    .param("mobile", keyword);
        }

        requestBuilder
                .execute(new HttpCallback2<ListWrapper<CustomerWrapper>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<CustomerWrapper>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<CustomerWrapper> data = response.getData();
                            customers = data.getList();
                            pageInfo = data.getPage();
                            view.showCustomers(customers, pageInfo);
                        } else
                            view.showToast(response.getMessage());
                        // Refreshing is stopped after success or failure, so an error toast does
                        // not leave the spinner running.
                        view.setRefreshing(false);
                    }
                });
    }

    /**
     * Asks for page pageInfo.getCurrentPage() + 1 with the same keyword field, so a page-1 search
     * must have set pageInfo first. An empty or null result keeps customers and pageInfo
     * unchanged.
     */
    @Override
    public void showEmpty() {

        RequestBuilder requestBuilder = HttpClient.get(ApiUrls.CUSTOMER_LIST);
        requestBuilder
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("page", pageInfo.getCurrentPage() + 1)
                .param("per-page", 20);

        if (searchType != 0) {
            requestBuilder
                    .param("nick_name", keyword);
        } else {
            requestBuilder
                    .param("mobile", keyword);
        }

        requestBuilder
                .execute(new HttpCallback2<ListWrapper<CustomerWrapper>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<CustomerWrapper>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<CustomerWrapper> data = response.getData();
                            List<CustomerWrapper> list = data.getList();
                            if (list != null && !list.isEmpty()) {
                                customers.addAll(list);
                                pageInfo = data.getPage();
                            }
                        } else
                            view.showToast(response.getMessage());
                        view.loadCustomerPage(pageInfo);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the detail screen reruns the search; the spinner is turned
        // on first because the response callback turns it off.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            view.setRefreshing(true);
            hideLoading();
        }
    }

    /**
     * No request is sent here; the list stays empty until the presenter supplies a keyword and
     * hideLoading runs.
     */
    @Override
    public void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.telnevik_activity_customer_search);

        view = new CustomerSearchView(this, this);
    }
}
