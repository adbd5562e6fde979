/*
 * Shows one salesperson's sales score as a summary and a paged list of records, both fetched for
 * an optional time range. The activity owns the query state: salesId, the start and end in
 * milliseconds, the current page and the accumulated records. The ScoreView it creates as
 * presenter owns the widgets. That view calls the showScore, hideScore and finishScore methods
 * here, and the activity sends results back through the presenter setters. reload is the shared
 * refresh path: it fetches the summary and resets paging to fetch page one.
 */
package com.synovia.telnevik.saleman;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import saleman.list.ScorePresenter;
import saleman.list.ScoreView2;
import app.telnevik.dialog.QaDialogs;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.util.DateUtils;
import app.calendar.picker.DateTimeRangeDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.saleman.entity.ScoreRecords;
import com.synovia.telnevik.saleman.entity.ScoreStat;
import com.calderio.mother.manager.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreActivity extends StatusBarActivity implements ScoreView2 {

    /**
     * Set from the KEY_STRING intent extra by the ARouter injection in onCreate, and sent as
     * sales_id on both requests.
     */
    public String salesId;

    public ScorePresenter presenter;

    public List<ScoreRecords> records;

    /**
     * getCurrentPage() is the last page loaded; 0 means nothing is loaded yet, so the next request
     * asks for page 1.
     */
    public Page page = new Page();

    /**
     * Range bounds in epoch milliseconds; a 0 in either one means requests carry no time
     * parameters, so the whole history is queried.
     */
    public long startTime;
    public long endTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before reload so that salesId is set before the first requests are
        // built.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_saler_score);

        // The presenter must exist before reload, which calls setRefreshing on it.
        presenter = new ScoreView(this, this);
        reload();
    }

    @Override
    public void showScoreList() {
        QaDialogs.showQaDialog(this, R.string.telnevik_saleman_newscore_title, R.string.telnevik_saleman_newscore_hint);
    }

    @Override
    public void showScoreProgress() {
        // The picker opens on the current range, or on the last seven days from DateUtils when
        // either bound is unset.
        long initStart = startTime;
        long initEnd = endTime;
        if (initStart == 0 || initEnd == 0) {
            long[] day = DateUtils.getLast7Days();
            initStart = day[0];
            initEnd = day[1];
        }
        DateTimeRangeDialog dialog = DateTimeRangeDialog.create(this);
        dialog.setTimeRange(initStart, initEnd);
        dialog.setListener((dialog1, startYear, startMonth, startDay, startTime1,
                            endYear, endMonth, endDay, endTime1, time) -> {
            // Each check shows its own toast and returns without dismissing, so the dialog stays
            // open for another choice; the final listener argument, not endTime1, is taken as the
            // end.
            if (!isNotFuture(startTime1)) return;
            if (!isNotFuture(time)) return;
            if (!isValidRange(startTime1, time)) return;

            dialog1.dismiss();
            startTime = startTime1;
            endTime = time;

            // loadScore switches the widgets to show the custom range before reload fetches data
            // for it.
            presenter.loadScore(startTime, endTime);
            ScoreActivity.this.reload();
        });
        dialog.show();
    }

    /**
     * Checks run in order: both bounds set, then a span of at most 90 days (30*3*24*60*60*1000 =
     * 7,776,000,000 ms), then start not after end. A reversed range has a negative span, so it
     * passes the second check and is caught by the third.
     */
    public final boolean isValidRange(long startTime, long endTime) {
        if (startTime == 0 || endTime == 0) {
            presenter.showToast(R.string.telnevik_statistics_time_needstwo);
            return false;
        }
        if ((endTime - startTime) > (30 * 3 * 24 * 60 * 60 * 1000L)) {
            presenter.showToast(R.string.telnevik_statistics_time_over_90);
            return false;
        }
        if (endTime < startTime) {
            presenter.showToast(R.string.telnevik_statistics_time_start_over_end);
            return false;
        }
        return true;
    }

    /**
     * Rejects any time later than the end of today as DateUtils gives it; times within today pass.
     */
    public final boolean isNotFuture(long startTime) {
        if (startTime > DateUtils.getTodayEnd()) {
            presenter.showToast(R.string.telnevik_statistics_time_over_null);
            return false;
        }
        return true;
    }

    @Override
    public void showScoreEmpty() {
        // Clearing both bounds makes the next requests go out with no time parameters, which gives
        // the whole history.
        startTime = 0L;
        endTime = 0L;
        ScoreActivity.this.reload();
    }

    @Override
    public void showScoreLoading() {
        GetRequest.Builder params = HttpClient.get(ApiUrls.SALES_SCORE_RECORDS);
        // The server takes seconds: 1,700,000,000,000 ms is sent as 1,700,000,000.
        if (startTime > 0 && endTime > 0) {
            params.param("start_time", startTime / 1000L);
            params.param("end_time", endTime / 1000L);
        }
        params.param("sales_id", salesId);
        // Requests the page after the last one loaded; finishScore sets it to 0 so that this asks
        // for page 1.
        params.param("page", page.getCurrentPage() + 1);
        params.execute(new HttpCallback2<ListWrapper<ScoreRecords>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<ScoreRecords>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<ScoreRecords> data = response.getData();
                    ArrayList<ScoreRecords> pageRecords = data.getList();
                    Page newPage = data.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }
                    // Page 1, or a reply with no paging info, replaces the list; any later page is
                    // appended to it.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        records = pageRecords;
                    } else {
                        records.addAll(pageRecords);
                    }
                    presenter.setScoreRecords(records);
                    // Load-more stays on only when the reply has paging info and pageCount exceeds
                    // the current page, so page 2 of 5 keeps it on and 5 of 5 ends it.
                    presenter.setLoadMoreState(records.isEmpty(),
                            newPage != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    presenter.showToast(response.getMessage());
                }
                // The refresh indicator stops after success and after failure alike.
                presenter.setRefreshing(false);
            }
        });

    }

    @Override
    public void showScoreSummary() {
        GetRequest.Builder params = HttpClient.get(ApiUrls.SALES_SCORE_STAT);
        if (startTime > 0 && endTime > 0) {
            params.param("start_time", startTime / 1000L);
            params.param("end_time", endTime / 1000L);
        }
        params.param("sales_id", salesId);
        params.execute(new HttpCallback2<ScoreStat>(this) {
            @Override
            public void onResponse(HttpResponse<ScoreStat, String> response) {
                if (response.isSuccess()) {
                    presenter.setScoreStat(response.getData());
                } else {
                    presenter.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * The summary and list requests run independently, and only the list reply turns the refresh
     * indicator off.
     */
    public final void reload() {
        presenter.setRefreshing(true);
        ScoreActivity.this.showScoreSummary();
        ScoreActivity.this.finishScore();
    }

    @Override
    public void showScoreDetail() {
        // Uses the last 30 days as DateUtils gives them, then reloads everything.
        long[] days = DateUtils.getLast30Days();
        startTime = days[0];
        endTime = days[1];
        reload();
    }

    @Override
    public void hideScoreProgress() {
        long[] days = DateUtils.getLast7Days();
        startTime = days[0];
        endTime = days[1];
        reload();
    }

    @Override
    public void finishScore() {
        // Resetting to 0 makes the following load fetch page 1 and replace the records.
        page.setCurrentPage(0);
        showScoreLoading();
    }
}
