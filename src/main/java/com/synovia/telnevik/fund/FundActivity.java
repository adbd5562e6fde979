/*
 * Shows the store's fund summary and a month of income records, both loaded from the server for
 * the shop id kept by ShopInfoManager. The selected year and 0-based month define the income
 * window, sent as epoch seconds from DateUtils' month bounds. loadData fetches the fund and the
 * first income page. onRefresh appends the next page and uses loadGeneration to drop results that
 * arrive after a newer loadData. The remaining IncomeView callbacks open the withdraw,
 * withdraw-record, order-list or order-detail screens, or show a Q&A dialog. Time between onResume
 * and onPause is reported to Analytics.
 */
package com.synovia.telnevik.fund;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.fund.entity.Fund;
import com.synovia.telnevik.fund.entity.IncomeItem;
import com.synovia.telnevik.transaction.entity.OrderParam;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.fund.income.IncomePresenter;
import app.fund.income.IncomeView;
import app.store.shop.ShopInfoManager;
import app.util.DateUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FundActivity extends StatusBarActivity implements IncomeView {

    /**
     * Holds the FundView built in onCreate, which receives this activity as its IncomeView
     * callback.
     */
    public IncomePresenter view;

    public Fund fund;

    public List<IncomeItem> incomeItems;

    /**
     * month follows Calendar.MONTH and is 0-based, so January is 0.
     */
    public int year, month;

    /**
     * Null until a first income page loads; onRefresh does a full load instead while it is null.
     */
    public Page page;
    /**
     * Incremented by each loadData; a next-page request keeps the value it started with.
     */
    private int loadGeneration;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_fund);

        view = new FundView(this, this);

        final Date date = new Date();
        final Calendar c = Calendar.getInstance();
        c.setTime(date);

        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);

        // The month is shifted for display, so Calendar month 2 shows as "-3", with no zero
        // padding.
        view.showDate(year + "-" + (month + 1));
        // An empty Fund lets the summary render before the fund request returns.
        view.showFund(new Fund());
        view.setRefreshing(true);
        loadData();
    }

    @Override
    public void loadData() {
        // A next-page request that started before this call will now see a different generation
        // and ignore its data.
        loadGeneration++;
        final String shopId = ShopInfoManager.getInstance().getStoreId();

        // Dividing by 1000 turns milliseconds into seconds, e.g. 1,700,000,000,000 ms becomes
        // 1,700,000,000.
        final long startTime = DateUtils.getStartOfMonth(year, month).getTime() / 1000L;
        final long endTime = DateUtils.getEndOfMonth(year, month).getTime() / 1000L;

        // The fund request depends only on the shop, not on the month; on failure the last shown
        // fund stays.
        HttpClient.get(ApiUrls.FUND_INFO)
                .tag(this)
                .param("shop_id", shopId)
                .execute(new HttpCallback2<Fund>(this) {
                    @Override
                    public void onResponse(HttpResponse<Fund, String> response) {
                        if (response.isSuccess()) {
                            fund = response.getData();
                            view.showFund(fund);
                        }
                    }
                });

        // Requests page 1 with 20 per page and replaces both incomeItems and page on success,
        // dropping any appended pages.
        HttpClient.get(ApiUrls.INCOME_LIST)
                .tag(this)
                .param("shop_id", shopId)
                .param("page", 1)
                .param("per-page", 20)
                .param("start_time", startTime)
                .param("end_time", endTime)
                .execute(new HttpCallback2<ListWrapper<IncomeItem>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<IncomeItem>, String> response) {
                        if (response.isSuccess()) {
                            final ListWrapper<IncomeItem> list = response.getData();
                            incomeItems = list.getList();
                            page = list.getPage();
                            view.showIncomeList(incomeItems, page);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                        // Runs after success and failure alike, so the refresh indicator always
                        // stops.
                        view.setRefreshing(false);
                    }
                });
    }

    /**
     * Set in onResume; onPause reports the milliseconds since then.
     */
    public long lastResumeTime;

    @Override
    public void onPause() {
        super.onPause();
        Analytics.trackCashTimelength(System.currentTimeMillis() - lastResumeTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    public void updateTotal(int year, int month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public void onRefresh() {
        // With no page loaded there is no page number to continue from, so the first page is
        // fetched instead.
        if (page == null) {
            loadData();
            return;
        }
        final String shopId = ShopInfoManager.getInstance().getStoreId();
        final int generation = loadGeneration;

        final long startTime = DateUtils.getStartOfMonth(year, month).getTime() / 1000L;
        final long endTime = DateUtils.getEndOfMonth(year, month).getTime() / 1000L;

        HttpClient.get(ApiUrls.INCOME_LIST)
                .tag(this)
                .param("shop_id", shopId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("start_time", startTime)
                .param("end_time", endTime)
                .execute(new HttpCallback2<ListWrapper<IncomeItem>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<IncomeItem>, String> response) {
                        // A loadData ran after this request started, possibly for another month,
                        // so the result is not appended; only the page state is shown again.
                        if (generation != loadGeneration) {
                            view.showPage(page);
                            return;
                        }
                        if (response.isSuccess()) {
                            final ListWrapper<IncomeItem> list = response.getData();
                            final List<IncomeItem> data = list.getList();
                            // An empty result keeps the old page, so the next refresh asks for the
                            // same page number again.
                            if (data != null && !data.isEmpty()) {
                                page = list.getPage();
                                incomeItems.addAll(data);
                            }
                            view.showIncomeList(incomeItems, page);
                        } else {
                            view.showMessage(response.getMessage());
                        }
                        view.showPage(page);
                    }
                });
    }

    @Override
    public int getCurrentPage() {
        return month;
    }

    @Override
    public int getPageNo() {
        return year;
    }

    @Override
    public void showContent() {
        // fund stays null until the fund request succeeds, so a tap before then opens nothing.
        if (fund != null) {
            ARouter.getInstance()
                    .build("/telnevik/fund/withdraw")
                    .withParcelable("FUND", fund)
                    .navigation();
        }
    }

    @Override
    public void showEmpty() {
        OrderParam param = new OrderParam();
        // showEmpty, showError and hideLoading open the same order list with index 3, 2 and 0.
        param.setCurrentMaterialIndex(3);
        ARouter.getInstance()
                .build("/telnevik/order/list")
                .withParcelable("KEY_DATA", param)
                .navigation();
    }

    @Override
    public void showError() {
        OrderParam param = new OrderParam();
        param.setCurrentMaterialIndex(2);
        ARouter.getInstance()
                .build("/telnevik/order/list")
                .withParcelable("KEY_DATA", param)
                .navigation();
    }

    @Override
    public void hideLoading() {
        OrderParam param = new OrderParam();
        param.setCurrentMaterialIndex(0);
        ARouter.getInstance()
                .build("/telnevik/order/list")
                .withParcelable("KEY_DATA", param)
                .navigation();
    }

    @Override
    public void refreshList() {
        // Inflated with no parent because the dialog attaches it as its title.
        View customView = getLayoutInflater().inflate(R.layout.telnevik_dialog_fund_qa_title, null);
        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setCustomTitle(customView)
                .setView(R.layout.telnevik_dialog_fund_qa_content)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    @Override
    public void stopRefresh() {
        ARouter.getInstance()
                .build("/telnevik/fund/withdraw/records")
                .navigation();
    }

    @Override
    public void selectTab(int position) {
        // The tapped position is one past the list index, so position 1 is incomeItems[0]; order
        // types other than 10 and 40 open nothing.
        IncomeItem item = incomeItems.get(position - 1);
        // Order type 10 opens the material order detail, 40 the coupon order detail.
        switch (item.getOrderType()) {
            case 10:
                ARouter.getInstance()
                        .build("/telnevik/order/material/detail")
                        .withString("KEY_ORDER_ID", item.getFundOrderId())
                        .navigation();
                break;
            case 40:
                ARouter.getInstance()
                        .build("/telnevik/order/coupon/detail")
                        .withString("KEY_ORDER_ID", item.getFundOrderId())
                        .navigation();
                break;
        }
    }
}
