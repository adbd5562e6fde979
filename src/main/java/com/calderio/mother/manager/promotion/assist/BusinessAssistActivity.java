/*
 * Loads one month of statistics for the current store and hands them to a BusinessAssistView.
 * startDate and endDate are shared state: initDateRange seeds them with the current month and
 * onMonthChanged rewrites them before each reload. loadStatistic reads them for every request,
 * including a swipe refresh triggered from the view.
 */
package com.calderio.mother.manager.promotion.assist;

import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import app.util.DateUtils;
import com.calderio.mother.manager.promotion.entity.StatisticWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Calendar;

public class BusinessAssistActivity extends BaseActivity implements BusinessAssistContract.AssistViewCallback {
    private BusinessAssistContract.AssistViewBase assistView;
    /**
     * Inclusive bounds as yyyy-MM-dd strings, sent as start_time and end_time.
     */
    private String startDate;
    private String endDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_business_assist);

        // A missing extra falls back to 0, the browse tab. assistView is built first because
        // initDateRange and loadStatistic both call it.
        int tabIndex = getIntent().getIntExtra("KEY_ASSIST_TYPE", 0);
        assistView = new BusinessAssistView(this, this);
        assistView.selectTab(tabIndex);
        assistView.showRefreshing();
        initDateRange();
        loadStatistic();
    }

    /**
     * Start is day 1 of this month. End is day 1 moved forward one month and back one day, which
     * lands on this month's last day.
     */
    private void initDateRange() {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        end.set(Calendar.DAY_OF_MONTH, 1);
        end.add(Calendar.MONTH, 1);
        end.add(Calendar.DAY_OF_MONTH, -1);
        startDate = DateUtils.format(start.getTime(), "yyyy-MM-dd");
        endDate = DateUtils.format(end.getTime(), "yyyy-MM-dd");
        // 初始化显示的month
        assistView.showDate(DateUtils.format(start.getTime(), "yyyy-MM-dd"));
    }

    @Override
    public void loadStatistic() {
        HttpRequest<StatisticWrapper> request = new HttpRequest<>(ApiUrls.STATISTIC, RequestMethod.GET, StatisticWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId()).add("start_time", startDate).add("end_time", endDate);
        request(request, new HttpCallback<StatisticWrapper>() {
            @Override
            public void onResponse(HttpResponse<StatisticWrapper> response) {
                if (response.isSuccess()) {
                    StatisticWrapper data = response.get();
                    assistView.showStatistic(data);
                } else {
                    assistView.showError(response.getMessage());
                }
                // Runs on success and failure alike, so the spinner started at launch, by a pull
                // or by the month picker always stops.
                assistView.hideRefreshing();
            }
        }, false);
    }

    @Override
    public void onMonthChanged(int year, int month) {
        Calendar start = Calendar.getInstance();
        start.set(year, month - 1, 1, 0, 0, 0);
        Calendar end = Calendar.getInstance();
        end.set(Calendar.YEAR, year);
        // month is 1-based, so it is used unchanged as a 0-based index for the following month,
        // while the start uses month - 1. Day 1 of that following month minus one day is the
        // chosen month's last day. For month 12 the lenient Calendar rolls index 12 into January
        // of the next year, so end still becomes 31 December.
        end.set(Calendar.MONTH, month);
        end.set(Calendar.DAY_OF_MONTH, 1);
        end.add(Calendar.DAY_OF_MONTH, -1);
        startDate = DateUtils.format(start.getTime(), "yyyy-MM-dd");
        endDate = DateUtils.format(end.getTime(), "yyyy-MM-dd");

        loadStatistic();
    }
}
