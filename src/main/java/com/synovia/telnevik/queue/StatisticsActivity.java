/*
 * Shows queue statistics for one day, starting with today. The date is held as a yyyy-MM-dd
 * string. loadStatistics fetches that day's data, keeps it in statistics and hands it to a
 * StatisticsView. The date picker and row clicks both build on that stored date and data.
 */
package com.synovia.telnevik.queue;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.queue.entity.StaffStatistics;
import com.synovia.telnevik.queue.entity.Statistics;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import d.j.model.ApiUrls;
import app.queue.QueueDisplayView;
import app.queue.QueueStatisticsPresenter;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.util.DateUtils;
import app.calendar.picker.DayPickerDialog;

import java.util.Calendar;
import java.util.List;

public class StatisticsActivity extends SimpleActivity implements QueueDisplayView {

    private String date;
    private Statistics statistics;
    private QueueStatisticsPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_queue_statistics);
        view = new StatisticsView(this, this);
        // The view shows the date and a loading state before the first request is sent.
        date = DateUtils.formatNow("yyyy-MM-dd");
        view.setDate(date);
        view.setStatisticsLoading(true);
        loadStatistics();
    }

    @Override
    public void loadStatistics() {
        HttpClient.get(ApiUrls.QUEUE_STATISTICS)
                .tag(this)
                .param("date", date)
                .execute(new HttpCallback<Statistics>(this) {
                    @Override
                    public void onResponse(HttpResponse<Statistics, String> response) {
                        if (response.isSuccess()) {
                            statistics = response.getData();
                            view.bindStatistics(statistics);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        // Loading is cleared on success and on failure alike, so the indicator
                        // turns off after any response.
                        view.setStatisticsLoading(false);
                    }
                });
    }

    @Override
    public void showNextNumber() {
        // The picker opens on the day currently shown, parsed back from the date string.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parse(date, "yyyy-MM-dd"));
        DayPickerDialog dialog = DayPickerDialog.create(this);
        dialog.setTime(calendar.getTimeInMillis());
        // Picking a day replaces date and reloads, so a later refresh or row click uses the new
        // day.
        dialog.setListener((dialog1, year, month, dayOfMonth, time) -> {
            dialog1.dismiss();
            date = DateUtils.format(time, "yyyy-MM-dd");
            view.setDate(date);
            view.setStatisticsLoading(true);
            loadStatistics();
        });
        dialog.show();
    }

    @Override
    public void showWaitingCount(int position) {
        List<StaffStatistics> list = statistics.getStaffStatistics();
        // Does nothing when there is no staff list or no entry at that position. Otherwise it
        // opens the record screen with that staff id and the date shown.
        if (list == null || list.get(position) == null) return;
        ARouter.getInstance().build("/telnevik/queue/record")
                .withString("KEY_STRING", list.get(position).getStaffId())
                .withString("KEY_DATA", date)
                .navigation();
    }
}
