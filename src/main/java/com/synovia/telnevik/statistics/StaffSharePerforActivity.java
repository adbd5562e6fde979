/*
 * Hosts the staff share statistics screen for one staff member and acts as the PagerView that
 * StaffShareView calls back into. Two GET requests share the same parameters: showShopTitles loads
 * the summary and drives the refresh spinner, and showTabTitles loads the list. Both send the
 * staff id from the intent, an optional activity type and a date range that defaults to the
 * current month, held in startTime and endTime. refreshData replaces that range with a picked
 * month and reloads both requests.
 */
package com.synovia.telnevik.statistics;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.synovia.telnevik.statistics.entity.StaffShare;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;

import base.kit.http.client.convert.HttpResponse;

import d.j.model.ApiUrls;
import app.statistics.PagerView;
import app.util.DateUtils;
import app.calendar.picker.MonthPickerDialog;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.Date;
import java.util.List;

public class StaffSharePerforActivity extends StatusBarActivity implements PagerView {

    public StaffShareView shareView;
    /**
     * Millisecond timestamps of the selected range. When a caller passes no dates, both requests
     * format these as yyyy-MM-dd.
     */
    public long startTime;
    public long endTime;
    public String staffId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_staff_share_perfor);
        // shareView is created before any request, since both response callbacks write into it.
        shareView = new StaffShareView(this, this);
        staffId = getIntent().getStringExtra("KEY_STAFF_ID");
        // The range must be set before the first requests, which read startTime and endTime for
        // their default dates.
        initDateRange();

        showShopTitles(null, null, null);
        showTabTitles(null, null, null);

    }

    @Override
    public void showProgress() {
        // Shows a tips dialog with a custom title and content layout; the confirm button does
        // nothing beyond closing it.
        View view = getLayoutInflater().inflate(R.layout.telnevik_dialog_staff_share_top_tips, null);
        AlertDialog.newBuilder(StaffSharePerforActivity.this)
                .setCancelable(true)
                .setCustomTitle(view)
                .setView(R.layout.telnevik_dialog_staff_share_content)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    @Override
    public void showTabTitles(String activityType, String startDate, String endDate) {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.STAFF_SHARE_LIST);
        builder.param("subuser_id", staffId);
        // A null or empty type leaves out activity_type, so no type filter is sent.
        if (!TextUtils.isEmpty(activityType)) {
            builder.param("activity_type", activityType);
        }
        // A given date string is sent as is. Otherwise the stored range is used, so
        // StaffShareView's refresh and filter calls, which pass null dates, keep the month chosen
        // in the picker.
        if (TextUtils.isEmpty(startDate)) {
            builder.param("start_time", DateUtils.format(new Date(startTime), "yyyy-MM-dd"));
        } else {
            builder.param("start_time", startDate);
        }
        if (TextUtils.isEmpty(endDate)) {
            builder.param("end_time", DateUtils.format(new Date(endTime), "yyyy-MM-dd"));
        } else {
            builder.param("end_time", endDate);
        }
        builder.execute(new HttpCallback2<List<StaffShare>>(this) {
            @Override
            public void onResponse(HttpResponse<List<StaffShare>, String> response) {
                // On failure the list is left as it was and only the message is shown as a toast.
                if (response.isSuccess()) {
                    shareView.showShareList(response.getData());
                } else {
                    shareView.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void showShopTitles(String activityType, String startDate, String endDate) {
        // The spinner is turned on here and off only in the summary callback, so it tracks this
        // request and not the list request.
        shareView.showRefresh(true);
        GetRequest.Builder builder = HttpClient.get(ApiUrls.STAFF_SHARE_SUMMARY);
        builder.param("subuser_id", staffId);
        if (!TextUtils.isEmpty(activityType)) {
            builder.param("activity_type", activityType);
        }
        if (TextUtils.isEmpty(startDate)) {
            builder.param("start_time", DateUtils.format(new Date(startTime), "yyyy-MM-dd"));
        } else {
            builder.param("start_time", startDate);
        }
        if (TextUtils.isEmpty(endDate)) {
            builder.param("end_time", DateUtils.format(new Date(endTime), "yyyy-MM-dd"));
        } else {
            builder.param("end_time", endDate);
        }
        builder.execute(new HttpCallback2<StaffShare>(this) {
            @Override
            public void onResponse(HttpResponse<StaffShare, String> response) {
                shareView.showRefresh(false);
                if (response.isSuccess()) {
                    shareView.setSummary(response.getData());
                } else {
                    shareView.showToast(response.getMessage());
                }
            }
        });
    }

    public final void initDateRange() {
        // Both bounds come from the current date, spanning the month that contains it.
        startTime = DateUtils.getMonthStart(new Date()).getTime();
        endTime = DateUtils.getMonthEnd(new Date()).getTime();
    }

    @Override
    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void refreshData() {
        MonthPickerDialog monthPickerDialog = MonthPickerDialog.create(this);
        monthPickerDialog.setTime(startTime);
        monthPickerDialog.setListener((dialog, year, month, time) -> {
            dialog.dismiss();

            // The picker's time becomes the new start, and the end is derived as the end of that
            // month.
            startTime = time;
            endTime = DateUtils.getMonthEnd(startTime).getTime();

            // The current filter type is kept when the month changes.
            showShopTitles(shareView.getSelectedType(), DateUtils.format(new Date(startTime), "yyyy-MM-dd"), DateUtils.format(new Date(endTime), "yyyy-MM-dd"));
            showTabTitles(shareView.getSelectedType(), DateUtils.format(new Date(startTime), "yyyy-MM-dd"), DateUtils.format(new Date(endTime), "yyyy-MM-dd"));

        });
        monthPickerDialog.show();
    }
}
