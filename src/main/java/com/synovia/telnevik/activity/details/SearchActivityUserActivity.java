/*
 * Searches the users of one activity by phone number or nickname and pages through the results, 20
 * per request, from the ACTIVITY_USER_SEARCH endpoint. onCreate reads the activity id and type
 * from the intent and builds SearchActivityUserView, which sends search submits, pull-to-refresh,
 * load-more and item clicks back to the contract methods here. showCustomerCount must run before
 * loadFirstPage, because both request builders read the keyword and searchType it stores.
 * customerList and pageInfo are replaced by each first-page response, extended by later pages, and
 * read by showTabIndex and loadNextPage.
 */
package com.synovia.telnevik.activity.details;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.CustomerWrapper;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.SimpleActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import base.kit.http.client.convert.HttpResponse;
import d.j.log.Logger2;
import d.j.model.ApiUrls;
import app.activity.data.CustomerContract;
import app.activity.data.CustomerPresenter;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.Postcard;

/**
 * Activity 查找用户
 */
public class SearchActivityUserActivity extends SimpleActivity implements CustomerContract {

    /**
     * Results in adapter order; replaced on each first-page load and appended to by later pages,
     * so a list position indexes into it.
     */
    public ArrayList<CustomerWrapper> customerList;

    public CustomerPresenter presenter;

    /**
     * Paging state from the last response that carried data; loadNextPage asks for its current
     * page plus one.
     */
    public Page pageInfo;
    /**
     * 0 searches by mobile and 1 by nick_name, as set through showCustomerCount.
     */
    public int searchType;
    public String keyword;
    public String activityId;
    public String activityType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_search_activity_user);

        activityId = getIntent().getStringExtra("KEY_ACTIVITY_ID");

        activityType = getIntent().getStringExtra("KEY_ACTIVITY_TYPE");

        //初始化presenter
        presenter = new SearchActivityUserView(this, this);

        ARouter.getInstance().inject(this);

        presenter.selectCustomerTab(0);
    }

    @Override
    public void loadFirstPage() {
        RequestBuilder requestBuilder = (RequestBuilder) HttpClient.get(ApiUrls.ACTIVITY_USER_SEARCH);
        requestBuilder.tag(this);
        requestBuilder.param("activity_id", activityId);
        requestBuilder.param("activity_type", activityType);
        // Each first-page load starts again at page 1, so a new keyword or a refresh never
        // continues an earlier result.
        requestBuilder.param("page", 1);
        requestBuilder.param("per-page", 20);

        // Any type other than 0 searches by nickname here, while loadNextPage adds a keyword only
        // for types 0 and 1.
        if (searchType != 0) {
            requestBuilder.param("nick_name", keyword);
        } else {
            requestBuilder.param("mobile", keyword);
        }

        requestBuilder.execute(new HttpCallback2<ListWrapper<CustomerWrapper>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<CustomerWrapper>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<CustomerWrapper> wrapper = response.getData();
                    customerList = wrapper.getList();
                    pageInfo = wrapper.getPage();
                    presenter.showCustomers(customerList, pageInfo);
                } else {
                    presenter.showToast(response.getMessage());
                }
                // The refresh spinner is stopped on success and on failure alike.
                presenter.setCustomerRefreshing(false);
            }
        });
    }

    @Override
    public void loadNextPage() {
        RequestBuilder requestBuilder = (RequestBuilder) HttpClient.get(ApiUrls.ACTIVITY_USER_SEARCH);
        requestBuilder.tag(this);
        requestBuilder.param("activity_id", activityId);
        requestBuilder.param("activity_type", activityType);
        // Needs pageInfo from a successful first page; for example, after page 2 of 5 this asks
        // for page 3.
        requestBuilder.param("page", pageInfo.getCurrentPage() + 1);
        requestBuilder.param("per-page", 20);
        switch (searchType) {
            case 0:
                requestBuilder.param("mobile", keyword);
                break;
            case 1:
                requestBuilder.param("nick_name", keyword);
                break;
        }

        requestBuilder.execute(new HttpCallback2<ListWrapper<CustomerWrapper>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<CustomerWrapper>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<CustomerWrapper> wrapper = response.getData();
                    List<CustomerWrapper> list = wrapper.getList();
                    // A null or empty page leaves customerList and pageInfo as they were.
                    if (list != null && !list.isEmpty()) {
                        customerList.addAll(list);
                        pageInfo = wrapper.getPage();
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs on failure too, so the load-more footer finishes with the page state that
                // was last stored.
                presenter.showCustomerPage(pageInfo);
            }
        });
    }

    @Override
    public void showTabIndex(int index) {
        Logger2.logWarning("mWrapperList.get(position).getUserId()" + customerList.get(index).getUser().getId());
        Postcard card = ARouter.getInstance().build("/telnevik/customer/list/detail");
        // index is the adapter position from the item click, so it picks the matching entry of
        // customerList, and the detail screen gets that customer's user id.
        card.withString("KEY_CUSTOMER_ID", customerList.get(index).getUser().getId());
        card.navigation(this);
    }

    @Override
    public void showCustomerLoading() {
        // The search screen shows loading through its refresh layout.
    }

    @Override
    public void showCustomerEmpty() {
        // An empty result is shown by the list's load-more view.
    }

    @Override
    public void showCustomerCount(String count, int type) {
        // The view passes the submitted query text as count, together with its search type, and
        // the next loadFirstPage sends both.
        searchType = type;
        keyword = count;
    }
}
