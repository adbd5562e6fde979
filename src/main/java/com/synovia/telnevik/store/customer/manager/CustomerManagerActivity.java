/*
 * Hosts the customer-manager screen. onCreate builds a CustomerManagerView over this activity,
 * turns on its refresh indicator and fetches the store's customer statistics. The result, or the
 * error message, is handed back to that view. The StatisticsView callbacks, which the view's click
 * dispatcher invokes, each open a customer list, add or notice screen by ARouter path, several
 * with an int extra and an analytics event. When the add-customer screen, started with request
 * code 10, returns OK, the same refresh-and-fetch sequence runs again.
 */
package com.synovia.telnevik.store.customer.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.statistics.entity.Statistics;
import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import store.statistics.StatisticsPresenter;
import store.statistics.StatisticsView;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.RequestBuilder;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

public class CustomerManagerActivity extends StatusBarActivity implements StatisticsView {

    /**
     * Created in onCreate; every callback that touches it assumes onCreate has already run.
     */
    public StatisticsPresenter managerView;

    @Override
    public void showTodayStats() {
        // 跳转到客户列表 - 全部
        ARouter.getInstance().build("/telnevik/customer/list").navigation();
    }

    @Override
    public void showWeekStats() {
        // 跳转到客户列表 - 本月
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/list");
        // Extra 2 on KEY_INDEX picks which list the target screen opens with; showYearStats passes
        // 1 to the same route.
        postcard.withInt("KEY_INDEX", 2);
        postcard.navigation();
    }

    /**
     * Starts the add-customer screen for a result with request code 10, which onActivityResult
     * matches in order to reload the statistics.
     */
    @Override
    public void showMonthStats() {
        // 跳转到新增客户
        ARouter.getInstance().build("/telnevik/customer/add").navigation(this, 10);
        Analytics.trackStoreCustomerAdd();
    }

    @Override
    public void showYearStats() {
        // 跳转到客户列表 - 今日
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/list");
        postcard.withInt("KEY_INDEX", 1);
        postcard.navigation();
    }

    @Override
    public void showStatsLoading() {
        // Requests statistics for the current store, tagged with this activity, and hands the
        // outcome to managerView.
        RequestBuilder request = HttpClient.get(ApiUrls.CUSTOMER_STATISTICS);
        request.tag(this);
        request.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        request.execute(new HttpCallback2<Statistics>(this) {
            @Override
            public void onResponse(HttpResponse<Statistics, String> response) {
                if (response.isSuccess()) {
                    Statistics statistics = response.getData();
                    managerView.bindStatistics(statistics);
                } else {
                    managerView.showToast(response.getMessage());
                }

                // Runs after either branch, so a failed request still ends the refresh started by
                // onCreate, onActivityResult or pull-to-refresh.
                managerView.setStatsRefreshing(false);
            }
        });
    }

    @Override
    public void hideStatsLoading() {
        // 到货提醒
        ARouter.getInstance().build("/telnevik/customer/pickup/notice").navigation();
        Analytics.trackStoreCustomerArrivalremind();
    }

    @Override
    public void showEmptyStats() {
        // 档期提醒 - KEY_INTEGER(2)
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/notice");
        // KEY_INTEGER 2 here and 1 in showStatsError tell apart the two notice types that share
        // this route.
        postcard.withInt("KEY_INTEGER", 2);
        postcard.navigation();
        Analytics.trackStoreCustomerMilkpowderremind();
    }

    @Override
    public void showStatsError() {
        // 生日提醒 - KEY_INTEGER(1)
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/notice");
        postcard.withInt("KEY_INTEGER", 1);
        postcard.navigation();
        Analytics.trackStoreCustomerBirthdayremind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the code used by showMonthStats combined with RESULT_OK reloads; a cancelled add
        // leaves the shown figures unchanged.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            managerView.setStatsRefreshing(true);
            showStatsLoading();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_customer_manager);

        // The view must exist before showStatsLoading, because the response callback dereferences
        // managerView.
        managerView = new CustomerManagerView(this, this);
        managerView.setStatsRefreshing(true);
        showStatsLoading();
    }

}
