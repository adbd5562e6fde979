/*
 * Shows pick-up point performance for a date range. onCreate reads the site id and the start and
 * end times in milliseconds from the intent, then builds PerformanceDetailView and two pages,
 * sales and refunds, that get the same site and range. loadPerformance fetches the totals for the
 * range and hands them to the view. As the view's presenter, the activity answers its page, filter
 * and menu calls. refresh opens a date-range picker, and an accepted range updates startTime and
 * endTime, the menu title, both fragments and the totals in turn.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.synovia.telnevik.store.zenridex.entity.SelfPerformance;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import d.j.g.f1.zenridex.records.RefundRecordFragment;
import d.j.g.f1.zenridex.records.SalesFilterView;
import d.j.g.f1.zenridex.records.SalesRecordFragment;
import app.util.DateUtils;
import app.calendar.picker.DateRangeDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PerformanceDetailActivity extends StatusBarActivity implements SalesFilterView {

    public PerformanceDetailView detailView;
    public List<BaseFragment> fragments;
    public String siteId;
    /**
     * Epoch milliseconds. A missing intent extra leaves 0, which loadPerformance then sends as 0
     * seconds.
     */
    public long startTime, endTime;

    public SalesRecordFragment salesFragment;
    public RefundRecordFragment settlementFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_performance_detail);

        siteId = getIntent().getStringExtra("KEY_STRING");
        startTime = getIntent().getLongExtra("KEY_START_TIME", 0);
        endTime = getIntent().getLongExtra("KEY_END_TIME", 0);

        // Must come before updateDateRange and setupPages, which both use detailView.
        detailView = new PerformanceDetailView(this, this);
        // setMenuTitle skips the call while menuDateItem is still null, so this title shows only
        // if the options menu already exists.
        updateDateRange();

        // Each fragment receives the range values at creation; later ranges reach it only through
        // updateTimeRange in refresh.
        salesFragment = SalesRecordFragment.newInstance(siteId, startTime, endTime);
        settlementFragment = RefundRecordFragment.newInstance(siteId, startTime, endTime);
        fragments = new ArrayList<>();
        // This order fixes the page positions: 0 is sales and 1 is refunds, which is what
        // showFilterDialog's switch and the view's onPageSelected rely on.
        fragments.add(salesFragment);
        fragments.add(settlementFragment);

        detailView.setupPages(fragments);
        loadPerformance();
    }

    /**
     * For example, a range from 3 March to 9 March gives the title "03.03-03.09", with the month
     * first.
     */
    public final void updateDateRange() {
        detailView.setMenuTitle(DateUtils.format(new Date(startTime), "MM.dd") + "-" +
                DateUtils.format(new Date(endTime), "MM.dd"));
    }

    public void loadPerformance() {
        HttpClient.get(ApiUrls.SELF_PERFORMANCE)
                .param("pick_site_id", siteId)
                .param("start_time", startTime / 1000)
                .param("end_time", endTime / 1000)
                .execute(new HttpCallback<SelfPerformance>(this) {
                    @Override
                    public void onResponse(HttpResponse<SelfPerformance, String> response) {
                        // On failure only a toast shows, and the totals already on screen stay.
                        if (response.isSuccess()) {
                            detailView.showPerformance(response.getData());
                        } else {
                            detailView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public int getTabIndex() {
        // The view reads this when page 1 is selected and shows the highlighted shuffle icon only
        // when it equals 1.
        return settlementFragment.getFilterCount();
    }

    @Override
    public int getSortType() {
        // The view reads this when page 0 is selected, with the same test against 1.
        return salesFragment.getFilterCount();
    }

    @Override
    public void refresh() {
        // 选择时间范围
        DateRangeDialog dateRangeDialog = DateRangeDialog.create(this);
        dateRangeDialog.setStartDate(startTime);
        dateRangeDialog.setEndDate(endTime);
        // The lambda's startTime and endTime parameters shadow the fields, so writes go through
        // PerformanceDetailActivity.this. Inside a lambda, this.startTime also means the
        // activity's field.
        dateRangeDialog.setListener((dialog, startYear, startMonth, startDay, startTime, endYear, endMonth, endDay, endTime) -> {
            // Invalid ranges show a toast and leave the dialog open, with no state changed.
            if (endTime < startTime) {
                detailView.showToast(R.string.telnevik_self_point_add);
            } else if (endTime > DateUtils.endOfDay(new Date()).getTime()) {
                detailView.showToast(R.string.telnevik_end_time_bigger_today);
            } else {
                dialog.dismiss();
                PerformanceDetailActivity.this.startTime = startTime;
                // The start is stored as picked, but the end goes through DateUtils.endOfDay, the
                // same helper used for the limit check above.
                PerformanceDetailActivity.this.endTime = DateUtils.endOfDay(endTime).getTime();
                detailView.setMenuTitle(DateUtils.format(new Date(this.startTime), "MM.dd") + "-" +
                        DateUtils.format(new Date(PerformanceDetailActivity.this.endTime), "MM.dd"));
                // Both fragments get the new range before the totals reload.
                settlementFragment.updateTimeRange(this.startTime, PerformanceDetailActivity.this.endTime);
                salesFragment.updateTimeRange(this.startTime, PerformanceDetailActivity.this.endTime);

                loadPerformance();
            }
        });
        dateRangeDialog.show();
    }

    @Override
    public void showFilterDialog(View view) {
        int position = detailView.getCurrentPage();
        // Positions other than 0 and 1 do nothing.
        switch (position) {
            case 0:
                salesFragment.showFilterDialog(view);
                break;
            case 1:
                settlementFragment.showFilterDialog(view);
                break;
        }
    }

    @Override
    public FragmentManager getSupportManager() {
        return getSupportFragmentManager();
    }
}
