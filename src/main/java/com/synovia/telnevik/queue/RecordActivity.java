/*
 * Shows one staff member's queue records for a chosen day, fetched from QUEUE_RECORDS 30 at a
 * time. onCreate fills staffId and date from the intent, builds a RecordView that draws the list
 * and calls back into this activity, and starts the first load. hideRecordLoading fetches page 1
 * and replaces records and page. showRecordsEmpty appends the following page into the same list,
 * so it relies on an earlier successful first load. showRecords opens a day picker that rejects
 * future days and then reloads from page 1.
 */
package com.synovia.telnevik.queue;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.queue.entity.Record;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import app.queue.QueueRecordView;
import app.queue.QueueRecordPresenter;
import d.j.model.ApiUrls;
import app.calendar.picker.DayPickerDialog;
import app.util.DateUtils;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import java.util.Calendar;
import java.util.List;

public class RecordActivity extends SimpleActivity implements QueueRecordView {

    public String staffId;
    public String date;

    public QueueRecordPresenter recordView;
    /**
     * The same list object is passed to the adapter by bindRecords, so rows appended here show up
     * after the adapter is notified.
     */
    public List<Record> records;
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_queue_record);

        // Must run before the date check below, because it is what fills staffId and date from the
        // extras.
        ARouter.getInstance().inject(this);
        // Passes this activity both as the Activity and as the QueueRecordView whose methods the
        // view calls back on refresh, load-more and menu clicks.
        recordView = new RecordView(this, this);

        if (TextUtils.isEmpty(date)) {
            // Formats the current time as yyyy-MM-dd, the same pattern that showRecords later
            // parses back.
            date = DateUtils.formatNow("yyyy-MM-dd");
        }
        recordView.setDate(date);

        // Set flag.
        recordView.setRecordLoading(true);
        // Request data.
        hideRecordLoading();
    }

    @Override
    public void hideRecordLoading() {
        // Always asks for page 1 with 30 per page. On success it replaces records and page
        // entirely, so a pull-to-refresh drops any pages appended before.
        HttpClient.get(ApiUrls.QUEUE_RECORDS)
                .tag(this)
                .param("staff_id", staffId)
                .param("date", date)
                .param("page", 1)
                .param("per-page", 30)
                .execute(new HttpCallback<ListWrapper<Record>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Record>, String> response) {
                        // On failure records and page keep their old values and only the server
                        // message is shown.
                        if (response.isSuccess()) {
                            ListWrapper<Record> list = response.getData();
                            records = list.getList();
                            page = list.getPage();
                            // Show records
                            recordView.bindRecords(records, page);
                        } else {
                            recordView.showToast(response.getMessage());
                        }
                        // Set flag.
                        recordView.setRecordLoading(false);
                    }
                });
    }

    @Override
    public void showRecordsEmpty() {
        HttpClient.get(ApiUrls.QUEUE_RECORDS)
                .tag(this)
                .param("staff_id", staffId)
                .param("date", date)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 30)
                .execute(new HttpCallback<ListWrapper<Record>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Record>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Record> list = response.getData();
                            List<Record> tmpRecords = list.getList();
                            // A null or empty page leaves records and page as they were, so
                            // bindPage below reports the same position again.
                            if (tmpRecords != null && !tmpRecords.isEmpty()) {
                                records.addAll(tmpRecords);
                                page = list.getPage();
                            }
                        } else {
                            recordView.showToast(response.getMessage());
                        }
                        // Refresh page
                        recordView.bindPage(page);
                    }
                });
    }

    @Override
    public void showRecords() {
        // Initialize `calendar`.
        Calendar calendar = Calendar.getInstance();
        // The current date string is parsed back so the picker opens on the day now shown.
        calendar.setTime(DateUtils.parse(date, "yyyy-MM-dd"));
        // Show date picker.
        DayPickerDialog dialog = DayPickerDialog.create(this);
        dialog.setTime(calendar.getTimeInMillis());
        dialog.setListener((dialog1, year, month, day, time) -> {
            // Compare time magnitude.
            if (DateUtils.getTimeInMillis(year, month, day) > DateUtils.now()) {
                recordView.showToast(R.string.telnevik_queue_record_time_limit);
            } else {
                dialog1.dismiss();
                // The new date is taken from the listener's time value, not rebuilt from year,
                // month and day.
                date = DateUtils.format(time, "yyyy-MM-dd");
                recordView.setDate(date);
                // Set flag.
                recordView.setRecordLoading(true);
                // Request data.
                hideRecordLoading();
            }
        });
        dialog.show();
    }
}
