/*
 * Hosts the activity data assistant screen. onCreate builds a HelperView presenter over this
 * activity, turns its refresh spinner on and starts the first load. showProgress fetches the
 * ACTIVITY_HELPER data and hands it to the presenter, and the other overridden callbacks, which
 * HelperView's click handlers reach, open related pages. onResume and onPause together report how
 * long the screen stayed visible.
 */
package com.synovia.telnevik.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.activity.entity.ActivityHelper;
import com.calderio.mother.manager.R;

import app.config.AppPreferences;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.market.activity.MarketPresenter;
import app.market.activity.MarketPresenterView;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 活动数据助手
 *
 */

public class HelperActivity extends StatusBarActivity implements MarketPresenterView {

    public MarketPresenter presenter;//MVP

    /**
     * Holds the latest successful response and stays null until the first load succeeds.
     */
    public ActivityHelper helper;//活动助手数据

    /**
     * Reset on every resume, so each pause reports only the time since the most recent resume.
     */
    public long startTime;//启动时间

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_helper);
        presenter = new HelperView(this, this);
        // The spinner is turned on before the request so the first load shows as a refresh; the
        // response callback turns it off.
        presenter.setRefreshing(true);
        showProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // For example, resuming at 10,000 ms and pausing at 25,000 ms reports 15,000 ms.
        Analytics.trackActivityAssistantTimelength(System.currentTimeMillis() - startTime);
    }

    /**
     * Performs the data load, and HelperView's pull-to-refresh listener calls it again through
     * getPresenter(). The spinner is stopped whether or not the response succeeded.
     */
    @Override
    public void showProgress() {
        HttpClient.get(ApiUrls.ACTIVITY_HELPER).
                tag(this).
                execute(new HttpCallback2<ActivityHelper>(this) {
                    @Override
                    public void onResponse(HttpResponse<ActivityHelper, String> response) {
                        if (response.isSuccess()) {
                            helper = response.getData();
                            presenter.handleHelper(helper);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void hideProgress() {
        ARouter.getInstance().build("/telnevik/customer/list").navigation();
        Analytics.trackActivityAssitantSumcustomer();
    }

    @Override
    public void onLoadFinished() {
        // For sub-users the tap opens nothing.
        if(!AppPreferences.getInstance().isSubUser()) {
            ARouter.getInstance().build("/telnevik/store/employee/manage").navigation();
        }
    }

    @Override
    public void onLoadError() {
        // Opens the statistics manager with KEY_INDEX 1; HelperView.income leads here from the
        // more-income button.
        Postcard postcard = ARouter.getInstance().build("/telnevik/statistics/manager");
        postcard.withInt("KEY_INDEX", 1);
        postcard.navigation();
        Analytics.trackActivityAssitantAchievementMore();
    }
}
