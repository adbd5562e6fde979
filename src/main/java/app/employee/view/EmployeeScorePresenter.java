/*
 * Abstract presenter built from a root View for the staff score screen. Subclasses toggle a
 * loading indicator, display overall statistics, share statistics and the staff list, and show the
 * two selected months as yyyy-MM labels.
 */
package app.employee.view;

import android.view.View;

import com.synovia.telnevik.statistics.entity.ShareStatisticsData;
import com.synovia.telnevik.statistics.entity.Staff;
import com.synovia.telnevik.statistics.entity.Statistics;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class EmployeeScorePresenter extends BasePresenter<EmployeeScoreView> {

    public EmployeeScorePresenter(View view, EmployeeScoreView contract) {
        super(view, contract);
    }

    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract void showShareStatistics(ShareStatisticsData data);

    public abstract void showStaffList(List<Staff> staffList);

    public abstract void showStatistics(Statistics statistics);

    public abstract void showStartMonth(String month);

    public abstract void showEndMonth(String month);
}
