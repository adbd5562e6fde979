/*
 * Abstract presenter for the staff statistics screen: a subclass renders a ShareStatisticsData
 * summary and a Staff list and toggles loading, reporting through a StaffSummaryView.
 */
package app.statistics.staff;

import android.app.Activity;

import com.synovia.telnevik.statistics.entity.ShareStatisticsData;
import com.synovia.telnevik.statistics.entity.Staff;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * 员工统计
 */
public abstract class StaffSummaryPresenter extends BasePresenter<StaffSummaryView> {

    public StaffSummaryPresenter(Activity activity, StaffSummaryView view) {
        super(activity, view);
    }

    public abstract void showLoading(boolean loading);

    public abstract void showStatistics(ShareStatisticsData data);

    public abstract void showStaffs(List<Staff> staffs);
}
