/*
 * Screen that searches reward customers by mobile number within a time window and pages through
 * the results. The presenter calls showKeyword to set the filter, and calls finishRefresh or
 * dismissLoading to load pages. Each response replaces or extends rewardUsers, then pushes the
 * list and paging state back to the presenter.
 */
package com.synovia.telnevik.reward.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.reward.entity.RewardUser;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import reward.customer.CustomerSearchPresenter;
import reward.customer.CustomerSearchView;
import app.ui.SimpleActivity;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class RewardSearchActivity extends SimpleActivity implements CustomerSearchView {

    public CustomerSearchPresenter presenter;

    public String mobile;
    public Page page = new Page();
    public List<RewardUser> rewardUsers;

    public long startTime;

    public long endTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the first request or item click, because both read startTime and
        // endTime.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_reward_customer_search);
        // Init presenter.
        presenter = new RewardSearchView(this, this);
    }

    @Override
    public void dismissLoading() {
        // Asks for the page after the current one, so a currentPage of 0 sends page 1. Times go
        // out in seconds: a startTime of 90000 ms is sent as 90.
        HttpClient.get(ApiUrls.getReward)
                .tag(this)
                .param("number_id", 0)
                .param("superior_id", 0)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .param("page", page.getCurrentPage() + 1)
                .param("mobile", mobile)
                .execute(new HttpCallback2<ListWrapper<RewardUser>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<RewardUser>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<RewardUser> wrapper = response.getData();
                            // Add the customers
                            ArrayList<RewardUser> customers = wrapper.getList();

                            // Refresh data
                            Page newPage = wrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }
                            // Page 1, or a response without a page object, replaces the list.
                            // Later pages append to it, so the list grows by one page per
                            // load-more.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                rewardUsers = customers;
                            } else {
                                rewardUsers.addAll(customers);
                            }

                            // Refresh UI
                            presenter.showCustomers(rewardUsers);
                            // hasMore is true only when a page object came back and pageCount
                            // exceeds currentPage; for example, page 2 of 5 allows another load.
                            presenter.updateState(rewardUsers.isEmpty(), newPage != null
                                    && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        // Runs after both success and failure, so the refresh indicator stops
                        // either way.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void finishRefresh() {
        // Resetting to 0 makes the next request ask for page 1, which replaces rewardUsers instead
        // of appending to it.
        page.setCurrentPage(0);
        dismissLoading();
    }

    @Override
    public void showKeyword(String query) {
        // Only stored here; the next request sends it as the mobile parameter.
        mobile = query;
    }

    @Override
    public void showSearchType(int position) {
        // Opens the level-one screen for the clicked row and passes the same time window; position
        // indexes rewardUsers as last shown.
        ARouter.getInstance().build("/telnevik/reward/customer/levelone")
                .withParcelable("KEY_DATA", rewardUsers.get(position))
                .withLong("KEY_START_TIME", startTime)
                .withLong("KEY_END_TIME", endTime)
                .navigation();
    }
}
