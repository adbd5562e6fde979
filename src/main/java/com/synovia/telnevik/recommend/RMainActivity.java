/*
 * Shows recommendation statistics for a chosen date range and routes each dashboard entry to
 * another screen. onCreate builds an RMainView over the layout, sets the range from the first of
 * the month to the end of today, shows that range and loads the figures. refreshRecommend lets the
 * user pick a new range, checks it with isNotFuture and checkRange, then reloads. showGoodsList
 * fetches the stats and hands them to the RMainView. The remaining RecommendView2 methods each
 * open one ARouter route or a help dialog.
 */
package com.synovia.telnevik.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.recommend.entity.RStat;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.recommend.RecommendPresenter;
import app.recommend.RecommendView2;
import app.telnevik.dialog.QaDialogs;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.calendar.picker.DateTimeRangeDialog;
import app.util.DateUtils;

import java.util.Calendar;

public class RMainActivity extends StatusBarActivity implements RecommendView2 {
    /**
     * The RMainView built in onCreate; every screen update in this activity goes through it.
     */
    public RecommendPresenter presenter;

    public RStat stat;
    public long startTime;
    public long endTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_recommend_main);

        presenter = new RMainView(this, this);

        initDateRange();
        // The range text and loading state are set before the request, so both show while it is in
        // flight.
        presenter.showMessage(formatDateRange());
        presenter.setRecommendLoading(true);
        showGoodsList();
    }

    /**
     * Rejects, with a toast, any time later than DateUtils.now(); a time equal to now passes.
     */
    public final boolean isNotFuture(long time) {
        if (time > DateUtils.now()) {
            presenter.showToast(R.string.telnevik_statistics_time_over_null);
            return false;
        }
        return true;
    }

    public final boolean checkRange(long start, long end) {
        if (start == 0 || end == 0) {
            presenter.showToast(R.string.telnevik_statistics_time_needstwo);
            return false;
        }
        // 86400000 ms is one day, so the limit is 2,678,400,000 ms; 1 March 00:00 to 1 April 00:00
        // is exactly 31 days and passes, one millisecond more fails. A reversed range has a
        // negative span, so it passes this test and is caught by the next one.
        if (end - start > 86400000L * 31) {
            // 最多31天
            presenter.showToast(R.string.telnevik_statistics_time_over_31);
            return false;
        }
        if (end < start) {
            presenter.showToast(R.string.telnevik_statistics_time_start_over_end);
            return false;
        }
        return true;
    }

    public final void initDateRange() {
        Calendar calendar = Calendar.getInstance();

        // End is 23:59:59.000 today and start is 00:00 on day 1 of the same month; on 15 March
        // that gives 1 March 00:00 to 15 March 23:59:59, which stays under the 31-day limit even
        // in a 31-day month.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        endTime = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The day is set on the Calendar already used for the end, so month and year stay current
        // and only the day changes.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startTime = calendar.getTimeInMillis();
    }

    @Override
    public void refreshRecommend() {
        DateTimeRangeDialog dialog = DateTimeRangeDialog.create(this);

        dialog.setTimeRange(startTime, endTime);
        dialog.setListener((d, ys, ms, ds, sStartTime, ye, me, de, eStartTime, sEndTime) -> {
            // Start, end and span are checked in that order, each failure showing its own toast.
            // Dismissal and the field updates come only after all three pass, so a rejected pick
            // leaves startTime and endTime unchanged.
            if (!isNotFuture(sStartTime)) return;

            if (!isNotFuture(sEndTime)) return;

            if (!checkRange(sStartTime, sEndTime)) return;

            d.dismiss();

            startTime = sStartTime;
            endTime = sEndTime;
            presenter.showMessage(formatDateRange());
            presenter.setRecommendLoading(true);
            showGoodsList();
        });
        dialog.show();
    }

    public final String formatDateRange() {
        return getString(R.string.telnevik_activity_date_format,
                DateUtils.format(startTime, "MM-dd"),
                DateUtils.format(endTime, "MM-dd"));
    }

    @Override
    public void showRecommendDetail() {
        ARouter.getInstance().build("/telnevik/material/main").navigation();
    }

    @Override
    public void showGoodsList() {
        // Times are sent in seconds; integer division drops the milliseconds, which initDateRange
        // already zeroes.
        HttpClient.get(ApiUrls.RECOMMEND_STAT)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .execute(new HttpCallback2<RStat>(this) {
                    @Override
                    public void onResponse(HttpResponse<RStat, String> response) {
                        if (response.isSuccess()) {
                            stat = response.getData();
                            presenter.bindRecommendStat(stat);
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        // Reached after both success and an error response, so the refresh
                        // indicator stops in either case.
                        presenter.setRecommendLoading(false);
                    }
                });
    }

    @Override
    public void showRecommendSuccess() {
        ARouter.getInstance().build("/telnevik/recommend/goods/list").navigation();
    }

    @Override
    public void showRecommendSetting() {
        ARouter.getInstance().build("/telnevik/recommend/recommender/manager").navigation();
    }

    @Override
    public void showRecommendLoading() {
        ARouter.getInstance().build("/telnevik/coupon/manager/recommend").navigation();
    }

    @Override
    public void hideRecommendLoading() {
        ARouter.getInstance().build("/telnevik/recommend/customer/list").navigation();
    }

    @Override
    public void showRecommendStat() {
        QaDialogs.showQaDialog(this, R.string.telnevik_reward_data_evaluate_title, R.string.telnevik_reward_data_evaluate_desc);
    }

    @Override
    public void showRecommendError() {
        ARouter.getInstance().build("/telnevik/reward/detail").navigation();
    }

    @Override
    public void showRecommendEmpty() {
        ARouter.getInstance().build("/telnevik/reward/balance").navigation();
    }
}
