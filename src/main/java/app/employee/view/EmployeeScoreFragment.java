/*
 * Fragment for the staff score screen that fetches three data sets for the current shop and passes
 * them to a ScoreView presenter. Statistics and share statistics use one date range (startTime to
 * endTime). The staff score list uses a second, independent range (startMonth to endMonth). Both
 * ranges start out equal. Picking a month in either dialog sets that range to run from the picked
 * time to DateUtils.getMonthEnd of it, and reloads only the data that depends on it. A single
 * loading indicator is shown once and hidden after each response.
 */
package app.employee.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.statistics.entity.ShareStatisticsData;
import com.synovia.telnevik.statistics.entity.Staff;
import com.synovia.telnevik.statistics.entity.Statistics;
import com.synovia.telnevik.store.employee.ScoreView;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.BaseFragment;
import app.util.DateUtils;
import app.calendar.picker.MonthPickerDialog;

import java.util.Date;
import java.util.List;

/**
 * 员工评分
 */

public class EmployeeScoreFragment extends BaseFragment implements EmployeeScoreView {

    /**
     * Created in onViewCreated; every request callback uses it, so loads must not start before
     * then.
     */
    private EmployeeScorePresenter presenter;

    /**
     * Last list from loadStaffList, kept so shareStaff can map a row position to a staff id.
     */
    private List<Staff> staffList;

    /**
     * Range for statistics and share statistics, in epoch milliseconds from Date.getTime().
     */
    private long startTime;
    private long endTime;

    /**
     * Range for the staff score list, in milliseconds; only initDateRange and pickEndMonth set it.
     */
    private long startMonth;
    private long endMonth;

    public EmployeeScoreFragment() {
        new Page();
    }

    public static EmployeeScoreFragment newInstance() {
        Bundle args = new Bundle();
        EmployeeScoreFragment fragment = new EmployeeScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_employee_score, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new ScoreView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shown once for all three requests. Each callback hides it, so the first response to
        // arrive ends it.
        presenter.showLoading();

        // Must run before the loads, which read the four range fields.
        initDateRange();

        loadStatistics();

        loadShareStatistics();

        refreshStaffList();

    }

    /**
     * 初始化日期范围
     */
    private void initDateRange() {
        // Both ranges start out identical, from getMonthStart of now to endOfDay of now.
        startTime = DateUtils.getMonthStart(new Date()).getTime();
        startMonth = startTime;

        endTime = DateUtils.endOfDay(new Date()).getTime();
        endMonth = endTime;

        presenter.showStartMonth(DateUtils.format(new Date(startMonth), "yyyy-MM"));
        presenter.showEndMonth(DateUtils.format(new Date(startTime), "yyyy-MM"));
    }

    /**
     * 加载数据统计
     */
    @Override
    public void loadStatistics() {
        // Sends the range as whole seconds; integer division drops the remainder, so 1999 ms
        // becomes 1.
        HttpClient.get(ApiUrls.STATISTICS)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("start_at", startTime / 1000)
                .param("end_at", endTime / 1000)
                .execute(new HttpCallback2<Statistics>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<Statistics, String> response) {
                        // 获取数据统计成功
                        if (response.isSuccess()) {
                            Statistics statistics = response.getData();
                            presenter.showStatistics(statistics);
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        presenter.hideLoading();
                    }
                });
    }

    /**
     * 选择开始日期
     */
    @Override
    public void pickStartMonth() {
        // 开始月份选择
        MonthPickerDialog dialog = MonthPickerDialog.create(getContext());
        // The dialog opens on the current statistics start time.
        dialog.setTime(startTime);
        dialog.setListener((datePicker, year, month, time) -> {
            datePicker.dismiss();
            // The picked time becomes the new start, and the end moves to DateUtils.getMonthEnd of
            // it, replacing the initial end-of-today bound.
            startTime = time;
            // 重置结束时间
            endTime = DateUtils.getMonthEnd(startTime).getTime();

            Date date = new Date(startTime);
            presenter.showStartMonth(DateUtils.format(date, "yyyy-MM"));
            // Only the two statistics requests reload; the staff list keeps its own month.
            loadStatistics();
            loadShareStatistics();
        });
        dialog.show();
    }

    /**
     * 选择员工列表月份
     */
    @Override
    public void pickEndMonth() {
        MonthPickerDialog dialog = MonthPickerDialog.create(getContext());
        // Preselects the staff list month, not startTime.
        dialog.setTime(startMonth);
        dialog.setListener((datePicker, year, month, time) -> {
            datePicker.dismiss();

            // Only the staff list range changes here; the statistics range set by pickStartMonth
            // is untouched.
            startMonth = time;
            endMonth = DateUtils.getMonthEnd(startMonth).getTime();
            Date date = new Date(startMonth);
            presenter.showEndMonth(DateUtils.format(date, "yyyy-MM"));
            refreshStaffList();
        });
        dialog.show();
    }

    @Override
    public void refreshStaffList() {
        // Delegates directly, so both names reach the same request.
        loadStaffList();
    }

    /**
     * 加载分享统计
     */
    @Override
    public void loadShareStatistics() {
        // Same range as loadStatistics, but sent as yyyy-MM-dd strings, so only the day part of
        // each bound reaches the server.
        HttpClient.get(ApiUrls.SHARE_STATISTICS)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("start_time", DateUtils.format(new Date(startTime), "yyyy-MM-dd"))
                .param("end_time", DateUtils.format(new Date(endTime), "yyyy-MM-dd"))
                .execute(new HttpCallback2<ShareStatisticsData>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<ShareStatisticsData, String> response) {
                        // 获取分享统计成功
                        if (response.isSuccess()) {
                            ShareStatisticsData data = response.getData();
                            presenter.showShareStatistics(data);
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        presenter.hideLoading();
                    }
                });
    }

    /**
     * 加载员工列表
     */
    @Override
    public void loadStaffList() {
        // Uses the staff month range, sent as yyyy-MM-dd strings.
        HttpClient.get(ApiUrls.STAFF_SCORE_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("start_time", DateUtils.format(new Date(startMonth), "yyyy-MM-dd"))
                .param("end_time", DateUtils.format(new Date(endMonth), "yyyy-MM-dd"))
                .execute(new HttpCallback2<List<Staff>>(getContext()) {
                    @Override
                    public void onResponse(HttpResponse<List<Staff>, String> response) {
                        // 获取员工列表成功
                        if (response.isSuccess()) {
                            // Replaces the stored list; a later shareStaff reads its entries.
                            staffList = response.getData();

                            presenter.showStaffList(staffList);
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        presenter.hideLoading();
                    }
                });
    }

    @Override
    public void shareStaff(int position) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/statistics/staff/share");
        // Positions are shifted by one: position 1 maps to staffList index 0, position 2 to index
        // 1, and so on.
        postcard.withString("KEY_STAFF_ID", staffList.get(position - 1).getSubuserId());
        postcard.navigation();
    }
}
