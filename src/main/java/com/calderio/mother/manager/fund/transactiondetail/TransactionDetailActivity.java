/*
 * Shows one store's fund records for a single calendar month as a paged, refreshable list, and
 * acts as presenter for the view it builds in onCreate. The view's initDate picks a month and
 * calls selectMonth, which stores that month's bounds in Unix seconds, shows the spinner and calls
 * refresh; refresh resets to the first page and calls loadPage. loadPage sends a GET with the
 * store id, the page number and, when both are set, the time range. Its callback replaces or
 * extends records, takes paging from the reply and tells the view whether more pages remain, while
 * a generation counter discards replies to superseded loads.
 */
package com.calderio.mother.manager.fund.transactiondetail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.fund.entity.FundRecords;
import com.calderio.mother.manager.fund.entity.FundRecordsWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Calendar;
import java.util.List;

public class TransactionDetailActivity extends BaseActivity implements TransactionDetailContract.Presenter {

    /**
     * The list handed to the view: replaced by a first-page reply, extended in place by later
     * pages.
     */
    private List<FundRecords> records;
    private Page mPage = new Page();
    private TransactionDetailContract.View view;
    private long startTime;
    private long endTime;
    /**
     * Raised by every refresh; each loadPage captures the current value, and a reply whose
     * captured value no longer matches is ignored.
     */
    private int mLoadGeneration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_transaction_detail);
        view = new TransactionDetailView(this, this);
        view.initDate();
    }

    @Override
    public void refresh() {
        // Raised before loadPage so the new request carries the new value and any reply still
        // pending from an older load is dropped.
        mLoadGeneration++;
        mPage.setCurrentPage(0);
        loadPage();
    }

    @Override
    public void loadPage() {
        HttpRequest<FundRecordsWrapper> request =
                new HttpRequest<>(ApiUrls.FUND_RECORDS, RequestMethod.GET,
                        FundRecordsWrapper.class);
        // Captured now because mPage is replaced when a reply arrives; the page sent is this value
        // plus one, so currentPage 0 goes out as page 1.
        final int requestedPage = mPage.getCurrentPage();
        final int generation = mLoadGeneration;
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("page", requestedPage + 1);
        // Both bounds start at 0 and only selectMonth sets them, so the range is sent only once a
        // month has been chosen.
        if (startTime != 0 && endTime != 0) {
            request.add("start_time", startTime)
                    .add("end_time", endTime);
        }

        request(request, new HttpCallback<FundRecordsWrapper>() {
            @Override
            public void onResponse(HttpResponse<FundRecordsWrapper> response) {
                // A reply to a request sent before the latest refresh is dropped.
                if (generation != mLoadGeneration) {
                    return;
                }
                if (response.isSuccess()) {
                    FundRecordsWrapper wrapper = response.get();
                    List<FundRecords> recordsList =
                            wrapper.getFundRecords();
                    // Page 0 starts a new list; later pages append, so the view keeps all loaded
                    // pages.
                    if (requestedPage == 0) {
                        records = recordsList;
                    } else {
                        records.addAll(recordsList);
                    }
                    // The page info in the response replaces mPage (or a fresh Page when absent),
                    // so the next loadPage asks for the page after the one just returned.
                    mPage = wrapper.getPage() != null ? wrapper.getPage() : new Page();
                    view.showRecords(records);
                    // More pages remain while pageCount exceeds currentPage: a reply with
                    // pageCount 3 and currentPage 2 keeps load-more on, and currentPage 3 turns it
                    // off.
                    view.updateLoadMore(records.isEmpty(), mPage != null &&
                            mPage.getPageCount() > mPage.getCurrentPage());
                } else {
                    view.showError(response.getMessage());
                }
                // Runs on success and on error, but not for a dropped stale reply.
                view.hideLoading();
            }
        }, false);
    }

    @Override
    public void selectMonth(int year, int month) {
        // Month range in Unix seconds: first day 00:00:00 to last day 23:59:59
        Calendar startCalendar = Calendar.getInstance();
        // Calendar months count from zero, so month 2 becomes Calendar month 1. set does not clear
        // milliseconds, but dividing by 1000 below drops them.
        startCalendar.set(year, month - 1, 1, 0, 0, 0);

        Calendar endCalendar = Calendar.getInstance();
        // The end starts on day 1 at 23:59:59; adding a month and then subtracting a day lands on
        // the month's last day, e.g. day 28 or 29 for month 2 depending on the year.
        endCalendar.set(year, month - 1, 1, 23, 59, 59);
        endCalendar.add(Calendar.MONTH, 1);
        endCalendar.add(Calendar.DAY_OF_MONTH, -1);
        startTime = startCalendar.getTimeInMillis() / 1000;
        endTime = endCalendar.getTimeInMillis() / 1000;
        view.showLoading();
        // refresh runs after both bounds are stored, so the first request already carries the new
        // range.
        refresh();
    }
}
