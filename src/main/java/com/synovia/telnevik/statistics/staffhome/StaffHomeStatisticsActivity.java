/*
 * Shows one day's share statistics and a staff ranking sorted by money for the current store, and
 * lets the user pick another day. onCreate builds StaffHomeStatisticsView as mView, then starts
 * two GET requests that do not wait for each other: showEmpty loads the averages and pie data, and
 * showContent loads the staff list. Each callback hands its result to mView and switches the
 * loading indicator off. mDate is the shared query day: both requests send it as start_time,
 * showError replaces it from a day picker and reloads, and showStaffCount passes it on to the
 * staff detail page.
 */
package com.synovia.telnevik.statistics.staffhome;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.telnevik.statistics.entity.ShareStatisticsData;
import com.synovia.telnevik.statistics.entity.Staff;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import app.statistics.staff.StaffSummaryPresenter;
import app.statistics.staff.StaffSummaryView;
import app.util.DateUtils;
import app.calendar.picker.DayPickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 员工操作统计
 */
public class StaffHomeStatisticsActivity extends SimpleActivity implements StaffSummaryView {

    /**
     * Holds the StaffHomeStatisticsView built in onCreate; every screen update from the callbacks
     * and the day picker goes through it.
     */
    public StaffSummaryPresenter mView;
    /**
     * Starts as today in yyyy-MM-dd form and is read when each request is built, so changing it
     * before calling the loaders makes both fetch the new day.
     */
    public String mDate; // 查询时间

    /**
     * Assigned only on a successful staff response; showStaffCount indexes into it, so its order
     * must match the rows the adapter shows.
     */
    public List<Staff> mStaffList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_statistics_staff_home);

        // Passing this twice gives the view both its host activity and the StaffSummaryView it
        // forwards to, for pull-to-refresh, row clicks and the date menu item.
        mView = new StaffHomeStatisticsView(this, this);

        mDate = DateUtils.formatNow("yyyy-MM-dd");
        mView.setTitle(mDate);
        // Loading is switched on once here, and each of the two responses switches it off again.
        mView.showLoading(true);
        showEmpty();
        showContent();
    }

    @Override
    public void showEmpty() {
        HttpClient.get(ApiUrls.SHARE_STATISTICS)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("start_time", mDate)
                .execute(new HttpCallback2<ShareStatisticsData>(this) {
                    @Override
                    public void onResponse(HttpResponse<ShareStatisticsData, String> response) {
                        // On failure the server message is shown as a toast and the statistics
                        // already on screen stay as they were.
                        if (response.isSuccess()) {
                            ShareStatisticsData data = response.getData();
                            mView.showStatistics(data);
                        } else {
                            mView.showToast(response.getMessage());
                        }
                        // Runs after success and after failure alike, so the spinner stops once
                        // this response is handled.
                        mView.showLoading(false);
                    }
                });
    }

    @Override
    public void showContent() {
        HttpClient.get(ApiUrls.STAFF_STATISTICS)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("start_time", mDate)
                .param("sort", "money")
                .execute(new HttpCallback2<ListWrapper<Staff>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<Staff>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<Staff> wrapper = response.getData();
                            // Keeping the list lets a later row click map back to a Staff.
                            mStaffList = wrapper.getList();
                            mView.showStaffs(mStaffList);
                        } else {
                            mView.showToast(response.getMessage());
                        }
                        mView.showLoading(false);
                    }
                });
    }

    @Override
    public void showError() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the day currently queried rather than on today, parsed back from
        // mDate.
        Date date = DateUtils.parse(mDate, "yyyy-MM-dd");
        calendar.setTime(date);

        DayPickerDialog dayPickerDialog = DayPickerDialog.create(this);
        dayPickerDialog.setTime(calendar.getTimeInMillis());
        dayPickerDialog.setListener((dialog, year, month, dayOfMonth, timeInMillis) -> {
            dialog.dismiss();

            // The listener's month is treated as zero-based, hence month + 1, so a month value of
            // 0 is written as 1.
            mDate = String.format("%1$s-%2$s-%3$s", year, month + 1, dayOfMonth);
            mView.setTitle(mDate);
            mView.showLoading(true);
            // Both loaders rerun with the new mDate, in the reverse order from onCreate; the order
            // does not matter because neither waits for the other.
            showContent();
            showEmpty();
        });
        dayPickerDialog.show();
    }

    @Override
    public void showStaffCount(int position) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/statistics/staff");
        // position - 1 turns the clicked position into a list index, so position 3 reads
        // mStaffList.get(2); the recycler view carries one header view above the staff rows.
        postcard.withString("KEY_STAFF_ID", mStaffList.get(position - 1).getId());
        postcard.withString("KEY_DATE", mDate);
        // Opens the route with the staff id and the same query day, so the detail page is for the
        // day chosen here.
        postcard.navigation();
    }
}
