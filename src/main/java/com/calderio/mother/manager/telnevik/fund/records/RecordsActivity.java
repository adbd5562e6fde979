/*
 * Loads a store's withdrawal records page by page and hands them to a RecordsView, acting as its
 * presenter. onCreate builds the view, turns the spinner on and calls refresh. refresh fetches
 * page 1 and replaces the held list and page info. loadMore asks for the page after the last one
 * received and appends the results to that same list. Both requests share withdrawRecords and
 * mPage, so loadMore needs a successful refresh to have set them first; page size is 40 in both.
 */
package com.calderio.mother.manager.telnevik.fund.records;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.fund.FundContract;
import com.synovia.telnevik.fund.entity.WithdrawRecords;
import com.calderio.mother.manager.telnevik.fund.entity.WithdrawRecordsWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class RecordsActivity extends BaseActivity implements FundContract.RecordsPresenter {

    private FundContract.RecordsViewContract recordsView;
    /**
     * Replaced on each successful refresh and extended in place by loadMore, which does not pass
     * it to the view again.
     */
    private List<WithdrawRecords> withdrawRecords;
    /**
     * Paging info from the last response that carried records; loadMore asks for getCurrentPage()
     * + 1, so after page 2 it requests page 3.
     */
    private Page mPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_withdraw_records);
        recordsView = new RecordsView(this, this);
        // The spinner is shown before the first fetch, and refresh's callback turns it off.
        recordsView.showRefreshing(true);
        refresh();
    }

    @Override
    public void refresh() {
        HttpRequest<WithdrawRecordsWrapper> request = new HttpRequest<>(ApiUrls.WITHDRAW_RECORDS,
        RequestMethod.GET,
        WithdrawRecordsWrapper.class);

        // Always page 1, so a pull-to-refresh drops any pages appended by loadMore.
        request.add("shop_id",
        SessionManager.getInstance().getStoreId()).add("page", 1).add("per-page", 40);
        request(request, new HttpCallback<WithdrawRecordsWrapper>() {
            @Override
            public void onResponse(HttpResponse<WithdrawRecordsWrapper> response) {
                if (response.isSuccess()) {
                    WithdrawRecordsWrapper wrapper = response.get();
                    withdrawRecords = wrapper.getWithdrawRecords();
                    mPage = wrapper.getPage();
                    recordsView.showRecords(withdrawRecords, mPage);

                } else {
                    recordsView.showError(response.getMessage());
                }
                // Runs after both branches, so the spinner is turned off whether the call
                // succeeded or failed.
                recordsView.showRefreshing(false);
            }
        }, false);
    }

    @Override
    public void loadMore() {
        HttpRequest<WithdrawRecordsWrapper> request = new HttpRequest<>(ApiUrls.WITHDRAW_RECORDS,
        RequestMethod.GET,
        WithdrawRecordsWrapper.class);
        request.add("shop_id",
        SessionManager.getInstance().getStoreId()).add("page", mPage.getCurrentPage() + 1).add("per-page", 40);
        request(request, new HttpCallback<WithdrawRecordsWrapper>() {
            @Override
            public void onResponse(HttpResponse<WithdrawRecordsWrapper> response) {
                if (response.isSuccess()) {
                    WithdrawRecordsWrapper wrapper = response.get();
                    List<WithdrawRecords> records = wrapper.getWithdrawRecords();
                    // An empty or missing page leaves both the list and mPage unchanged, so the
                    // next loadMore asks for the same page number again.
                    if (records != null && !records.isEmpty()) {
                        withdrawRecords.addAll(records);
                        mPage = wrapper.getPage();
                    }

                } else {
                    recordsView.showError(response.getMessage());
                }
                // Called on success and on failure so the footer always leaves its loading state;
                // whether more pages exist is recomputed from mPage.
                recordsView.showLoadMore(mPage);
            }
        }, false);
    }
}
