/*
 * Shows the store's withdrawal records as a paged list and acts as presenter for the
 * WithdrawRecordsView it creates in onCreate. refresh resets the page counter to 0 and reuses
 * loadNextPage, which requests page currentPage + 1 for the session's store id. The response
 * callback either replaces or extends the shared record list, takes over the server's page info,
 * and tells the view whether more pages exist. The view calls refresh and loadNextPage back from
 * its pull-to-refresh and load-more listeners.
 */
package com.calderio.mother.manager.fund.withdrawrecords;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.synovia.telnevik.fund.entity.WithdrawRecords;
import com.calderio.mother.manager.fund.entity.WithdrawRecordsWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class WithdrawRecordsActivity extends BaseActivity implements RecordsContract.RecordsPresenter {

    /**
     * Records from all loaded pages; the first page's list replaces it and later pages are
     * appended, and the whole list is handed to the view each time.
     */
    private List<WithdrawRecords> withdrawRecordsList;
    /**
     * Paging cursor: starts as a new Page, is reset to 0 by refresh, and is swapped for the
     * server's Page after each successful response that carries one.
     */
    private Page mPage;
    private RecordsContract.RecordsView view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_withdraw_records);
        mPage = new Page();
        // The view must exist before refresh runs, because showLoading and the response callback
        // both go through it.
        view = new WithdrawRecordsView(this, this);
        view.showLoading();
        refresh();
    }

    @Override
    public void refresh() {
        // With current page 0 the request asks for page 1, and the callback treats the result as a
        // fresh list.
        mPage.setCurrentPage(0);
        loadNextPage();
    }

    @Override
    public void loadNextPage() {
        HttpRequest<WithdrawRecordsWrapper> request = new HttpRequest<>(ApiUrls.WITHDRAW_RECORDS, RequestMethod.GET, WithdrawRecordsWrapper.class);
        // Example: after a response whose page says current 2 of 5, the next call sends page=3;
        // hasMore stays true until current reaches pageCount.
        request.add("shop_id", SessionManager.getInstance().getStoreId()).add("page", mPage.getCurrentPage() + 1);
        request(request, new HttpCallback2<WithdrawRecordsWrapper>() {
            @Override
            public void onResponse(HttpResponse<WithdrawRecordsWrapper> response) {
                if (response.isSuccess()) {
                    WithdrawRecordsWrapper wrapper = response.get();
                    List<WithdrawRecords> withdrawRecords = wrapper.getWithdrawRecords();
                    // Page 0 means a fresh load, later pages are appended
                    if (mPage.getCurrentPage() == 0) {
                        withdrawRecordsList = withdrawRecords;
                    } else {
                        withdrawRecordsList.addAll(withdrawRecords);
                    }
                    // The response's page info, when present, replaces the local one, so the next
                    // request and the has-more check follow the server.
                    Page page = wrapper.getPage();
                    if (page != null) {
                        mPage = page;
                    }
                    view.showRecords(withdrawRecordsList);
                    // hasMore is false whenever the response carried no page info, even when the
                    // list is not empty.
                    view.setLoadMoreState(withdrawRecordsList.isEmpty(),
                            page != null && mPage.getPageCount() > mPage.getCurrentPage());
                } else {
                    view.showError(response.getMessage());
                }
                // Runs after both the success and the failure branch, so the refresh indicator is
                // cleared either way.
                view.hideLoading();
            }
        }, false);
    }
}
