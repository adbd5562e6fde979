/*
 * Searches prize records by mobile number, page by page. requestPrizes stores the number. refresh
 * shows the spinner and restarts from the first page. loadRecords fetches the page after the
 * current one and either replaces or extends the list. Every response, good or bad, ends with the
 * presenter hiding the spinner.
 */
package com.synovia.telnevik.integral;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.telnevik.integral.PrizeListPresenter;
import app.telnevik.integral.PrizeListView;
import app.ui.SimpleActivity;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.integral.entity.PrizeRecord;
import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

public class PrizeRecordSearchActivity extends SimpleActivity implements PrizeListView {

    /**
     * Non-null from the start, so loadRecords can read a current page before any response has
     * arrived.
     */
    public Page page = new Page();

    public List<PrizeRecord> records;

    public String mobile;

    public PrizeListPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_prizerecord_search);
        presenter = new PrizeRecordSearchView(this, this);
    }

    @Override
    public void requestPrizes(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void refresh() {
        presenter.loadMore();
        // Resetting to 0 makes the following request ask for page 1.
        page.setCurrentPage(0);
        loadRecords();
    }

    @Override
    public void loadRecords() {
        GetRequest.Builder request = HttpClient.get(ApiUrls.PRIZE_RECORDS_SEARCH);
        request.tag(this);
        request.param("mobile", mobile);
        // Sent as current page plus one: once page 2 has arrived, the next request asks for page
        // 3.
        request.param("page", String.valueOf(page.getCurrentPage() + 1));
        request.execute(new HttpCallback2<ListWrapper<PrizeRecord>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<PrizeRecord>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<PrizeRecord> wrapper = response.getData();
                    ArrayList<PrizeRecord> list = wrapper.getList();
                    Page newPage = wrapper.getPage();
                    // A response without page data keeps the previous page.
                    if (newPage != null) {
                        page = newPage;
                    }
                    // Page 1, or no page data, replaces the list, and later pages are appended.
                    // records starts null, so the first response must be one of the replacing
                    // cases.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        records = list;
                    } else {
                        records.addAll(list);
                    }

                    presenter.showRecords(records);
                    // More is offered only when page data came back and the page count exceeds the
                    // current page: page 2 of 3 keeps load-more open.
                    presenter.setLoadEnabled(records.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs after success and failure alike, so the spinner is always hidden.
                presenter.refresh();
            }
        });
    }
}
