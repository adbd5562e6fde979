/*
 * Loads a shop's statistics for a time range and hands them to the presenter. newInstance stores a
 * date type, and onViewCreated builds the StatisticsListView presenter. onActivityCreated then
 * sets a last-week or last-month range and loads at once, while any other type waits for
 * showDatePicker. The picker validates the chosen range, stores it, reports it to a hosting
 * StatisticsActivity and reloads. Each load shows the result or a toast and hides progress.
 */
package app.statistics.chart;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.statistics.StatisticsActivity;
import com.synovia.telnevik.statistics.entity.Statistics;
import com.synovia.telnevik.statistics.list.StatisticsListView;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import app.ui.BaseFragment;
import app.util.DateUtils;
import app.calendar.picker.DateTimeRangeDialog;

import java.util.Calendar;

public class StatisticsListFragment extends BaseFragment implements StatisticsView {

    private static final String DATE_TYPE = "DATE_TYPE";

    /**
     * 上一周
     */
    static final int DATE_TYPE_LAST_WEEK = 1;
    /**
     * 上一月
     */
    static final int DATE_TYPE_LAST_MONTH = 2;

    private StatisticsPresenter presenter;

    /**
     * 数据的时间段
     */
    private long startTime;
    /**
     * Both bounds are epoch milliseconds; 0 means unset, which loadStatistics omits from the
     * request and showDatePicker replaces with a default.
     */
    private long endTime;

    /**
     * 展示数据的type，上一周，上一月，时间段
     */
    private int dateType;

    /**
     * Types other than DATE_TYPE_LAST_WEEK and DATE_TYPE_LAST_MONTH load nothing until a range is
     * picked.
     */
    public static StatisticsListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(DATE_TYPE, type);
        StatisticsListFragment fragment = new StatisticsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置默认的数据时间段为最近一周
     */
    private void setRangeLastWeek() {
        // MILLISECOND is not reset, so both bounds keep the current millisecond; loadStatistics
        // drops it when dividing by 1000.
        Calendar calendar = Calendar.getInstance();
        // 当天的00:00:00作为时间段的结束时间
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        endTime = calendar.getTimeInMillis();

        // 七天前的00:00:00作为时间段的开始时间
        calendar.add(Calendar.DATE, -7);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        startTime = calendar.getTimeInMillis();
    }

    /**
     * Checks in order that both bounds are set, the span is at most 31 days, and the span is at
     * least a week less one second. The first failure shows its toast and returns false.
     */
    private boolean checkRange(long start, long end) {
        if (start == 0 || end == 0) {
            showToast(R.string.telnevik_statistics_time_needstwo);
            return false;
        }
        long range = end - start;
        // The 31L keeps the product in long: 31 days is 2,678,400,000 ms, above Integer.MAX_VALUE.
        if (range > 31L * 24 * 60 * 60 * 1000) {
            showToast(R.string.telnevik_statistics_time_over_31);
            return false;
        }
        // 7 days is 604,800,000 ms, which fits in int. The 1000 ms slack accepts 00:00:00 through
        // 23:59:59 six days later, a span one second short of a week.
        if (range < 7 * 24 * 60 * 60 * 1000 - 1000) {
            showToast(R.string.telnevik_statistics_time_lessthan_7);
            return false;
        }
        if (end < start) {
            showToast(R.string.telnevik_statistics_time_start_over_end);
            return false;
        }
        return true;
    }

    /**
     * Applied to both the start and the end chosen in the picker; any bound later than
     * DateUtils.now() fails.
     */
    private boolean checkEndNotFuture(long end) {
        if (end > DateUtils.now()) {
            showToast(R.string.telnevik_statistics_time_over_null);
            return false;
        }
        return true;
    }

    /**
     * 设置默认的数据时间段为最近一个月
     */
    private void setRangeLastMonth() {
        // Gives a 30-day span, inside the 31-day limit that checkRange applies to picked ranges.
        Calendar calendar = Calendar.getInstance();
        // 当天的00:00:00作为时间段的结束时间
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        endTime = calendar.getTimeInMillis();

        // 三十天前的00:00:00作为时间段的开始时间
        calendar.add(Calendar.DATE, -30);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        startTime = calendar.getTimeInMillis();
    }

    /**
     * 通知Activity数据的时间范围
     */
    private void notifyActivityRange() {
        // Only a host that is a StatisticsActivity is told. The week and month paths in
        // onActivityCreated do not call this.
        if (getContext() != null && getContext() instanceof StatisticsActivity) {
            ((StatisticsActivity) getContext()).showDateRange(startTime, endTime);
        }
    }

    public void showDatePicker() {
        // With no range yet, defaults to today's midnight minus six days through now: six days
        // plus the time elapsed today.
        if (startTime == 0 || endTime == 0) {
            // 当天
            endTime = DateUtils.now();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endTime);
            // 默认情况上一个7天的日期
            calendar.add(Calendar.DATE, -6);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            startTime = calendar.getTimeInMillis();
        }

        DateTimeRangeDialog dialog = DateTimeRangeDialog.create(getContext());
        dialog.setTimeRange(startTime, endTime);
        // The dialog stays open on any failed check, since dismiss and the state update run only
        // after all three pass.
        dialog.setListener((dialogInterface, startYear, startMonth, startDay, start, endYear, endMonth, endDay, endDayTime, end) -> {
            if (!checkEndNotFuture(start)) return;
            if (!checkEndNotFuture(end)) return;
            if (!checkRange(start, end)) return;
            dialogInterface.dismiss();
            StatisticsListFragment.this.startTime = start;
            StatisticsListFragment.this.endTime = end;
            notifyActivityRange();
            presenter.showProgress();
            loadStatistics();
        });
        dialog.show();
    }

    @Override
    public void loadStatistics() {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.SHOP_STATISTICS);
        builder.tag(this);
        builder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        // Zero bounds are left out rather than sent; a set bound goes in seconds, for example
        // 86,400,000 ms as 86400.
        if (startTime > 0) {
            // 毫秒转换为秒
            builder.param("start_at", startTime / 1000);
        }
        if (endTime > 0) {
            builder.param("end_at", endTime / 1000);
        }
        builder.execute(new HttpCallback2<Statistics>(getContext()) {
            @Override
            public void onResponse(HttpResponse<Statistics, String> response) {
                if (response.isSuccess()) {
                    Statistics statistics = response.getData();
                    presenter.showStatistics(statistics);
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Called after success and failure, so the progress shown before each load is
                // always hidden.
                presenter.hideProgress();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must be set, as newInstance does, because the bundle is used directly. A
        // missing key reads as 0, which matches neither case.
        dateType = bundle.getInt(DATE_TYPE);
        // 上一周或上一月的数据，直接加载
        // 指定日期的数据，需要用户选择日期后，再加载
        switch (dateType) {
            case DATE_TYPE_LAST_WEEK:
                setRangeLastWeek();
                presenter.showProgress();
                loadStatistics();
                break;
            case DATE_TYPE_LAST_MONTH:
                setRangeLastMonth();
                presenter.showProgress();
                loadStatistics();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_statistics_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here because onActivityCreated, which runs after onViewCreated, already uses the
        // presenter.
        presenter = new StatisticsListView(view, this);
    }
}
