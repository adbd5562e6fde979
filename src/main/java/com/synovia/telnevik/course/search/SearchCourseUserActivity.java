/*
 * Loads and pages the customer list of one activity, filtered by a mobile number the user enters.
 * SearchCourseUserView drives it: showMessage stores the query, showContent fetches page 1 and
 * replaces the list, and showEmpty fetches the next page and appends to it. The list and Page of
 * the last reply are kept in fields, so showEmpty needs an earlier successful showContent.
 */
package com.synovia.telnevik.course.search;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.course.entity.CourseCustomer;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.course.CustomerListPresenter;
import app.course.CustomerListView2;
import app.ui.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseUserActivity extends SimpleActivity implements CustomerListView2 {

    public CustomerListPresenter searchView;

    /**
     * Filled by ARouter injection in onCreate and sent as activity_id on every request.
     */
    public String activityId;

    /**
     * Query stored by showMessage; it is null before the first search.
     */
    public String mobile;

    public ArrayList<CourseCustomer> customers;

    /**
     * Paging state of the latest reply; showEmpty computes the next page number from it.
     */
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_course_search);
        searchView = new SearchCourseUserView(this, this);
        searchView.showLoading(true);
        showContent();
    }

    @Override
    public void showContent() {
        // Always asks for page 1 with 20 rows, so a search or a pull-to-refresh starts over.
        GetRequest.Builder params = HttpClient.get(ApiUrls.COURSE_CUSTOMER)
                .param("mobile", mobile)
                .param("activity_id", activityId)
                .param("page", 1)
                .param("per-page", 20);
        params.execute(new HttpCallback2<ListWrapper<CourseCustomer>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<CourseCustomer>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<CourseCustomer> wrapper = response.getData();
                    customers = wrapper.getList();
                    page = wrapper.getPage();
                    searchView.showCustomers(customers);
                    // For hasMore, currentPage 1 of pageCount 3 gives true, and 3 of 3 gives
                    // false.
                    searchView.showPageState(customers == null || customers.isEmpty(), page.getCurrentPage() < page.getPageCount());
                } else {
                    searchView.showToast(response.getMessage());
                }
                searchView.showLoading(false);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Only stores the query; the caller must call showContent afterwards for it to take
        // effect.
        this.mobile = message;
    }

    @Override
    public void showEmpty() {
        GetRequest.Builder params = HttpClient.get(ApiUrls.COURSE_CUSTOMER_SEARCH)
                .param("mobile", mobile)
                .param("activity_id", activityId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20);
        params.execute(new HttpCallback2<ListWrapper<CourseCustomer>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<CourseCustomer>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<CourseCustomer> wrapper = response.getData();
                    List<CourseCustomer> data = wrapper.getList();
                    // The page advances only when rows arrive, so an empty reply leaves the page
                    // number and hasMore unchanged.
                    if (data != null && !data.isEmpty()) {
                        // Grows the list that showContent passed to showCustomers; finishRefresh
                        // then tells the adapter to redraw.
                        customers.addAll(data);
                        page = wrapper.getPage();
                    }
                } else {
                    searchView.showToast(response.getMessage());
                }
                searchView.finishRefresh();
                searchView.showPageState(false, page.getCurrentPage() < page.getPageCount());
            }
        });
    }
}
