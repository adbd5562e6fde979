/*
 * List screen for picking a lottery. Pages are posted for from the LOTTERY_LIST endpoint, merged
 * into mActivityList and shown through SelectLotteryView. hideLoading resets paging to the start
 * and showLoading fetches the page after mPage's current one, so startup, pull-to-refresh and
 * load-more share one request path. The lottery passed in is marked checked in each page, and
 * tapping a row returns that row's Lottery as the result.
 */
package com.synovia.telnevik.lottery.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.lottery.select.LotteryListPresenter;
import app.lottery.select.LotteryListView2;
import app.ui.StatusBarActivity;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.lottery.entity.Lottery;
import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 转赠
 */
public class SelectLotteryActivity extends StatusBarActivity implements LotteryListView2 {

    /**
     * The lottery the caller already chose, or null; only its id is used, to mark matching rows.
     */
    public Lottery selectedLottery;

    public LotteryListPresenter mPresenter;
    /**
     * Paging state from the last response; currentPage 0 means the next request asks for page 1.
     */
    public Page mPage = new Page();
    public List<Lottery> mActivityList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_lottery_select);
        mPresenter = new SelectLotteryView(this, this);
        // Turns the spinner on before hideLoading starts the first request; the response callback
        // turns it off.
        mPresenter.setRefreshing(true);
        hideLoading();
    }

    @Override
    public void showLoading() {
        BodyRequest.Builder params = HttpClient.post(ApiUrls.LOTTERY_LIST);
        // Asks for the page after the current one; for example, after page 2 has loaded this sends
        // page=3.
        params.param("page", mPage.getCurrentPage() + 1);
        params.execute(new HttpCallback2<ListWrapper<Lottery>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<Lottery>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<Lottery> wrapper = response.getData();
                    ArrayList<Lottery> activityList = wrapper.getList();
                    // Each new page is marked as it arrives, so rows loaded later also show the
                    // caller's choice.
                    markSelected(activityList);
                    mPage = wrapper.getPage();
                    // Page 1 replaces the list, which drops old rows on refresh; later pages are
                    // appended.
                    if (mPage.getCurrentPage() == 1) {
                        mActivityList = activityList;
                    } else {
                        mActivityList.addAll(activityList);
                    }

                    mPresenter.loadLotteries(mActivityList);
                    // The first argument is whether the list is empty. More pages remain only
                    // while pageCount exceeds currentPage: with 3 pages and page 3 loaded,
                    // load-more turns off.
                    mPresenter.updateLoadState(mActivityList.isEmpty(),
                            !(mPage == null || mPage.getPageCount() <= mPage.getCurrentPage()));
                } else {
                    mPresenter.showToast(response.getMessage());
                }
                // Runs after both success and failure, so the spinner stops either way.
                mPresenter.setRefreshing(false);
            }
        });
    }

    /**
     * TextUtils.equals treats two null ids as equal; rows are only ever set checked here, never
     * unchecked.
     */
    public final void markSelected(List<Lottery> activityList) {
        if (selectedLottery != null) {
            for (Lottery lottery : activityList) {
                if (TextUtils.equals(lottery.getId(), selectedLottery.getId())) {
                    lottery.setChecked(true);
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        // Resetting to 0 makes showLoading ask for page 1, which is how startup and
        // pull-to-refresh reload from the start.
        mPage.setCurrentPage(0);
        showLoading();
    }

    @Override
    public void showCount(int selectPosition) {
        // selectPosition is the tapped row index, used to index mActivityList, the list last
        // passed to loadLotteries.
        Lottery lottery = mActivityList.get(selectPosition);
        lottery.setChecked(true);
        Intent intent = new Intent();
        intent.putExtra("KEY_DATA", lottery);
        setResult(RESULT_OK, intent);
        finish();
    }
}
