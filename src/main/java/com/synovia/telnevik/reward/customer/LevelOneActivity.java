/*
 * Shows one recommended user's reward summary and the paged list of users under them for a time
 * range, and lets the viewer clear that recommendation. onCreate reads the intent extras and
 * builds LevelOneView, which calls back into this activity for loads, refreshes and the clear
 * dialog. The header comes from REWARD_USER_INFO and the list comes page by page from
 * REWARD_LEVEL_ONE_LIST. mPage and mUsers hold the paging state between responses. Every request
 * is tagged with the activity and sends the times as whole seconds.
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
import app.core.http.HttpCallback;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import reward.customer.CustomerPresenter;
import reward.customer.CustomerView2;

import java.util.ArrayList;
import java.util.List;

/**
 * 麻点收益-我的推荐-一级
 */
public class LevelOneActivity extends StatusBarActivity implements CustomerView2 {

    /**
     * Set from the KEY_DATA extra. All three requests read getUserId() from it, so it must be
     * present before onCreate starts loading.
     */
    public RewardUser rewardUser;

    /**
     * Millisecond timestamps from the intent, divided by 1000 before sending, so 1500000000999
     * becomes 1500000000.
     */
    public long startTime;
    public long endTime;

    public CustomerPresenter mView;

    /**
     * Holds the page from the last successful list response. finishRefresh sets its current page
     * to 0 so the next request asks for page 1.
     */
    public Page mPage = new Page();
    /**
     * Rows gathered across pages. Page 1 replaces it and later pages append to it, so it stays
     * null until the first successful list response.
     */
    public List<RewardUser> mUsers;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the loads below, because they read rewardUser and the times.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_reward_levelone);
        // 初始化View
        mView = new LevelOneView(this, this);
        // 加载数据
        mView.loadByTime(startTime, endTime);
        // Shows the spinner first. Only the list callback turns it off, on success or failure.
        mView.setRefreshing(true);
        finishRefresh();
        showCustomers();
    }

    @Override
    public void showCustomers() {
        HttpClient.get(ApiUrls.REWARD_USER_INFO).tag(this)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .param("user_id", rewardUser.getUserId())
                .execute(new HttpCallback2<RewardUser>(this) {
                    @Override
                    public void onResponse(HttpResponse<RewardUser, String> response) {
                        if (response.isSuccess()) {
                            RewardUser user = response.getData();
                            mView.loadCustomer(user);
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void dismissLoading() {
        // Requests the page after mPage's current one. Right after finishRefresh's reset that is
        // page 1, and each load-more call fetches the next page.
        HttpClient.get(ApiUrls.REWARD_LEVEL_ONE_LIST).tag(this)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .param("user_id", rewardUser.getUserId())
                .param("page", mPage.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<RewardUser>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<RewardUser>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<RewardUser> wrapper = response.getData();
                            ArrayList<RewardUser> users = wrapper.getList();
                            // 追加数据
                            mPage = wrapper.getPage();
                            // Page 1 means a fresh load or refresh, so the list is replaced. Any
                            // later page is appended to the rows already shown.
                            if (mPage.getCurrentPage() == 1) {
                                mUsers = users;
                            } else {
                                mUsers.addAll(users);
                            }
                            // 更新界面
                            mView.showCustomers(mUsers);
                            // hasMore compares the page counts: pageCount 3 with currentPage 2
                            // keeps load-more on, while 3 of 3 ends it.
                            mView.updateState(mUsers.isEmpty(), mPage != null && mPage.getPageCount() > mPage.getCurrentPage());
                        } else {
                            mView.showToast(response.getMessage());
                        }
                        // 关闭加载
                        mView.setRefreshing(false);
                    }
                });
    }

    @Override
    public void showLoadError() {
        // The first callback confirms and runs clearRecommend. The second does nothing, so
        // cancelling just closes the dialog.
        mView.showConfirmDialog(R.string.title_dialog, R.string.telnevik_recommend_user_clear_tips, dialog -> clearRecommend(), dialog -> {
        });
    }

    public final void clearRecommend() {
        HttpClient.post(ApiUrls.REWARD_RECOMMEND_CLEAR).tag(this)
                .param("user_id", rewardUser.getUserId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mView.showToast(R.string.telnevik_clearback_success);
                            // RESULT_OK tells the launching screen the clear worked before this
                            // screen closes. On failure the screen stays open and shows the server
                            // message.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void finishRefresh() {
        // Resetting to 0 makes dismissLoading ask for page 1, and its callback then replaces the
        // rows instead of appending.
        mPage.setCurrentPage(0);
        dismissLoading();
    }
}
