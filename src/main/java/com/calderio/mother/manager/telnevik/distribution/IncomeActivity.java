/*
 * Shows monthly distribution income, with the activity acting as presenter for an IncomeView,
 * keeping the selected year and month, and fetching that month's income from the server. onCreate
 * injects router extras, builds the view, seeds the current month, then calls refresh, and the
 * view later changes the month through setYearMonth and asks for refresh again. A successful
 * response is stored in incomeWrapper and drawn together with orderAll, and openOrderDetail reads
 * day and order positions back out of that stored result.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import app.util.DateUtils;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.distribution.entity.DayIncome;
import com.calderio.mother.manager.telnevik.distribution.entity.IncomeWrapper;
import com.calderio.mother.manager.telnevik.distribution.entity.OrderIncome;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Calendar;
import java.util.Date;

public class IncomeActivity extends BaseActivity implements ReservationContract.ListPresenter {

    /**
     * Taken from the "KEY_INTEGER" extra by ARouter injection and only displayed; the income
     * request does not change it.
     */
    int orderAll;

    private ReservationContract.BaseListView incomeView;
    /**
     * Last successful response, null until the first one arrives; openOrderDetail indexes into it.
     */
    private IncomeWrapper incomeWrapper;

    /**
     * Kept as decimal strings because refresh parses both with Integer.parseInt, so they must be
     * set before the first refresh.
     */
    private String year, month;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_distribution_income);
        ARouter.getInstance().inject(this);
        incomeView = new IncomeView(this, this);

        incomeView.setRefreshing(true);

        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String sYear = Integer.toString(calendar.get(Calendar.YEAR));
        // Calendar months start at 0, so March (index 2) becomes "3", with no zero padding.
        String sMonth = Integer.toString(calendar.get(Calendar.MONTH) + 1);
        incomeView.setDateText(sYear + "-" + sMonth);
        setYearMonth(sYear, sMonth);

        incomeView.setRefreshing(true);
        refresh();
    }

    @Override
    public void setYearMonth(String year, String month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public void openOrderDetail(int position, int childPosition) {
        DayIncome dayIncome = incomeWrapper.getDayIncomeList().get(position);
        OrderIncome order = dayIncome.getOrderIncomeList().get(childPosition);
        String orderId = order.getOrderId();
        ARouter.getInstance()
                .build("/telnevik/order/distribution/detail")
                .withString("KEY_ORDER_ID", orderId)
                .navigation();
    }

    @Override
    public void refresh() {
        // Both bounds are the month's start and end Date, converted from milliseconds to whole
        // seconds by dividing by 1000.
        long createdStartTime = DateUtils.getMonthStart(Integer.parseInt(year), Integer.parseInt(month)).getTime() / 1000;
        long createdEndTime = DateUtils.getMonthEnd(Integer.parseInt(year), Integer.parseInt(month)).getTime() / 1000;
        HttpRequest<IncomeWrapper> request =
                new HttpRequest<>(ApiUrls.DISTRIBUTION_INCOME, RequestMethod.GET, IncomeWrapper.class);
        request.add("created_start_time", createdStartTime)
                .add("created_end_time", createdEndTime);
        request(request, new HttpCallback<IncomeWrapper>() {
            @Override
            public void onResponse(HttpResponse<IncomeWrapper> response) {
                if (response.isSuccess()) {
                    incomeWrapper = response.get();
                    incomeView.showIncome(incomeWrapper, orderAll);
                } else {
                    incomeView.showError(response.getMessage());
                }
                // Runs after both branches, so the spinner stops whether the request succeeded or
                // not.
                incomeView.setRefreshing(false);
            }
        }, true);
    }
}
