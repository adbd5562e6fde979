/*
 * Shows a second-level user's reward header and the paged list of users whose superior is that
 * user, for a time range and a numberId taken from the intent extras. LevelTwoView renders the
 * results and calls back here for load-more and refresh. The header comes from REWARD_USER_INFO
 * and the list from REWARD_LEVEL_TWO_LIST. Each list response also reports the total member count.
 * mPage and mUsers carry the paging state between responses.
 */
package com.synovia.telnevik.reward.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.reward.entity.RewardUser;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import reward.customer.CustomerListPresenter;
import reward.customer.CustomerListView2;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-麻点收益-我的推荐-二级
 */
public class LevelTwoActivity extends StatusBarActivity implements CustomerListView2 {

    public RewardUser rewardUser;
    /**
     * Passed through unchanged as number_id on both requests.
     */
    public String numberId;

    public long startTime;
    public long endTime;

    public CustomerListPresenter view;
    public Page mPage = new Page();
    public List<RewardUser> mUsers;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the requests, which read rewardUser, numberId and the times.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_reward_leveltwo);
        // 初始化View
        view = new LevelTwoView(this, this);
        // The spinner stays on until the list callback turns it off.
        view.setRefreshing(true);
        finishRefresh();
        showCustomers();
    }

    @Override
    public void showCustomers() {
        HttpClient.get(ApiUrls.REWARD_USER_INFO).tag(this)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .param("number_id", numberId)
                .param("user_id", rewardUser.getUserId())
                .execute(new HttpCallback2<RewardUser>(this) {
                    @Override
                    public void onResponse(HttpResponse<RewardUser, String> response) {
                        if (response.isSuccess()) {
                            RewardUser user = response.getData();
                            view.loadCustomer(user);
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void dismissLoading() {
        // Sends the user id as superior_id, so the list holds users below this one. It asks for
        // the page after mPage's current one: page 1 right after finishRefresh, then the next page
        // on each load-more.
        HttpClient.get(ApiUrls.REWARD_LEVEL_TWO_LIST).tag(this)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .param("number_id", numberId)
                .param("superior_id", rewardUser.getUserId())
                .param("page", mPage.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<RewardUser>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<RewardUser>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<RewardUser> wrapper = response.getData();
                            ArrayList<RewardUser> users = wrapper.getList();
                            // 追加数据
                            mPage = wrapper.getPage();
                            // Page 1 replaces the rows and later pages append, so mUsers must
                            // already hold page 1 before any later page arrives.
                            if (mPage.getCurrentPage() == 1) {
                                mUsers = users;
                            } else {
                                mUsers.addAll(users);
                            }
                            // 更新界面
                            view.showCustomers(mUsers);
                            // More pages remain while pageCount exceeds currentPage, such as 4
                            // over 2.
                            view.updateState(mUsers.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                            // The team-size label shows the total across all pages, not the number
                            // of rows loaded so far.
                            view.loadPage(mPage.getTotalCount());
                        } else {
                            view.showToast(response.getMessage());
                        }
                        // 关闭加载
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void finishRefresh() {
        // Resetting to 0 makes the next request ask for page 1 and its response replace the rows.
        mPage.setCurrentPage(0);
        dismissLoading();
    }
}
