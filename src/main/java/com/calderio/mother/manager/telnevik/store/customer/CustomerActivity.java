/*
 * Acts as the presenter for the customer list screen. It builds the CustomerView, loads customers
 * of the current shop from the CUSTOMER_LIST endpoint, and lets a customer's super user be changed
 * through a dialog. refresh fetches page 1 and replaces the list and page state, while loadMore
 * fetches the page after mPage and appends to the same list. searchKey, set through setKey,
 * narrows both requests by nick name. The list object held in mWrapperList is the one handed to
 * the view, so appends and item edits made here appear once the view is told to redraw.
 */
package com.calderio.mother.manager.telnevik.store.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shop.ShopManager;
import com.calderio.mother.manager.telnevik.store.CustomerContract;
import com.calderio.mother.manager.telnevik.store.entity.Customer;
import com.calderio.mother.manager.telnevik.store.entity.CustomerPageWrapper;
import com.calderio.mother.manager.telnevik.store.entity.CustomerWrapper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class CustomerActivity extends BaseActivity implements
        CustomerContract.CustomerContractPresenter {

    private CustomerContract.CustomerContractView customerView;

    private List<CustomerWrapper> mWrapperList;
    /**
     * Last page metadata from a successful response. loadMore reads its current page to pick the
     * next one, so a refresh must have succeeded first.
     */
    private Page mPage;
    private String searchKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_customer);
        customerView = new CustomerView(this, this);
        // The spinner is turned on here and turned off in refresh's callback, whether the request
        // succeeds or fails.
        customerView.showRefreshing(true);
        refresh();
    }

    @Override
    public void setKey(String key) {
        searchKey = key;
    }

    @Override
    public void refresh() {
        HttpRequest<CustomerPageWrapper> request = new HttpRequest<>(ApiUrls.CUSTOMER_LIST,
                RequestMethod.GET, CustomerPageWrapper.class);
        request.add("shop_id", ShopManager.getCurrentShop().getStoreId());
        // Always page 1 with 20 per page, so a refresh drops whatever loadMore had appended.
        request.add("page", 1);
        request.add("per-page", 20);
        // A null or empty key sends no nick_name parameter at all.
        if (!TextUtils.isEmpty(searchKey)) {
            request.add("nick_name", searchKey);
        }
        sendRequest(request, new HttpCallback<CustomerPageWrapper>() {
            @Override
            public void onResponse(HttpResponse<CustomerPageWrapper> response) {
                if (response.isSuccess()) {
                    CustomerPageWrapper pageWrapper = response.get();
                    mWrapperList = pageWrapper.getWrapperList();
                    mPage = pageWrapper.getPage();
                    customerView.showCustomers(mWrapperList, mPage);
                } else {
                    customerView.showError(response.getErrorMessage());
                }
                customerView.showRefreshing(false);
            }
        }, false);
    }

    @Override
    public void loadMore() {
        HttpRequest<CustomerPageWrapper> request = new HttpRequest<>(ApiUrls.CUSTOMER_LIST,
                RequestMethod.GET, CustomerPageWrapper.class);
        request.add("shop_id", ShopManager.getCurrentShop().getStoreId());
        // Requests the page after the last one received; for example, current page 2 asks for page
        // 3.
        int page = mPage.getCurrentPage() + 1;
        request.add("page", page);
        request.add("per-page", 20);
        if (!TextUtils.isEmpty(searchKey)) {
            request.add("nick_name", searchKey);
        }
        sendRequest(request, new HttpCallback<CustomerPageWrapper>() {
            @Override
            public void onResponse(HttpResponse<CustomerPageWrapper> response) {
                if (response.isSuccess()) {
                    CustomerPageWrapper pageWrapper = response.get();
                    List<CustomerWrapper> wrapperList = pageWrapper.getWrapperList();
                    // An empty or missing page leaves both the list and mPage unchanged, so the
                    // next loadMore asks for the same page number again.
                    if (wrapperList != null && !wrapperList.isEmpty()) {
                        mWrapperList.addAll(wrapperList);
                        mPage = pageWrapper.getPage();
                    }
                } else {
                    customerView.showError(response.getErrorMessage());
                }
                // Also called on failure, so the footer's load-more state is closed in every case.
                customerView.showMoreCustomers(mPage);
            }
        }, false);
    }

    @Override
    public void editSuperUser(final int position) {
        new SuperUserDialog(this, mWrapperList.get(position), new SuperUserDialog.OnSuperUserSelectedListener() {
            @Override
            public void onSuperUserSelected(SuperUserDialog dialog, Customer superUser) {
                // Looks the wrapper up again by position and edits it in place, then asks the view
                // to redraw only that one row.
                CustomerWrapper wrapper = mWrapperList.get(position);
                wrapper.setSuperUserId(superUser.getId());
                wrapper.setSuperUser(superUser);
                customerView.refreshItem(position);
            }
        }).show();
    }
}
