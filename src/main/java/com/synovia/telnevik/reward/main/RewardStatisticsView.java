/*
 * Shows monthly reward statistics and handles the screen's taps. mSelectedTime is the shared
 * state: loadByTime and the month picker set it and relabel the yyyy-MM date line, and both
 * pull-to-refresh and picker confirmation send it to the presenter's showStatisticTime. refresh
 * starts the spinner, showStatistic fills the four numbers, and loadStatistic stops the spinner.
 */
package com.synovia.telnevik.reward.main;

import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.reward.entity.RewardStatistic;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;

import app.calendar.picker.MonthPickerDialog;
import app.util.DateUtils;
import app.util.NumberUtil;

import java.util.Calendar;
import java.util.Date;

import reward.statistic.StatisticPresenter;
import reward.statistic.StatisticView;

/**
 * 奖励统计 View 层
 *
 */
public class RewardStatisticsView extends StatisticPresenter {

    public TextView mTvMonthOrderAmount;
    public TextView mTvAmount;
    public TextView mTvOrderNum;
    public TextView mTvTotalOrderNum;
    public TextView mTvDateSelected;
    public DefaultRefreshLayout mRefreshLayout;

    /**
     * Read as epoch milliseconds by new Date when formatting the label and handed unchanged to the
     * presenter and the picker.
     */
    public long mSelectedTime;

    public RewardStatisticsView(View rootView, StatisticView delegate) {
        super(rootView, delegate);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showStatisticTime(mSelectedTime));
    }

    @Override
    public void loadByTime(long time) {
        mSelectedTime = time;
        Calendar.getInstance().setTimeInMillis(time);
        mTvDateSelected.setText(DateUtils.format(new Date(time), "yyyy-MM"));
    }

    @Override
    public void refresh() {
        mRefreshLayout.setRefreshing(true);
    }

    /**
     * Both order-detail ids open one route and the balance id another; any other id does nothing.
     */
    public void onActionClicked(View view) {
        switch (view.getId()) {
            case R.id.view_reward_order_detail:
            case R.id.tv_check_order_detail:
                ARouter.getInstance().build("/telnevik/reward/detail").navigation();
                break;
            case R.id.view_reward_balance:
                ARouter.getInstance().build("/telnevik/reward/balance").navigation();
                break;
        }
    }

    /**
     * The picker opens at mSelectedTime. On confirmation it closes, stores the listener's dayOf
     * value as the new time, relabels the date, starts the spinner and only then asks the
     * presenter for data.
     */
    public void onDatePickClicked() {
        MonthPickerDialog monthPickerDialog = MonthPickerDialog.create(getContext());
        monthPickerDialog.setTime(mSelectedTime);
        monthPickerDialog.setListener((dialog, year, monthOf, dayOf) -> {
            dialog.dismiss();
            mSelectedTime = dayOf;
            mTvDateSelected.setText(DateUtils.format(new Date(mSelectedTime), "yyyy-MM"));
            refresh();
            getPresenter().showStatisticTime(mSelectedTime);
        });
        monthPickerDialog.show();
    }

    @Override
    public void showStatistic(RewardStatistic rewardStatistic) {
        // Money values are divided by 100 before formatting; the order count is shown as a plain
        // number and the total through a format string.
        mTvMonthOrderAmount.setText(NumberUtil.formatCurrency(rewardStatistic.getOrderAmount() / 100D));
        mTvAmount.setText(NumberUtil.formatCurrency(rewardStatistic.getRewardAmount() / 100D));
        mTvOrderNum.setText(String.valueOf(rewardStatistic.getOrdersCount()));
        mTvTotalOrderNum.setText(getString(R.string.telnevik_reward_total_order_num_format, rewardStatistic.getTotalOrdersCount()));
    }

    @Override
    public void loadStatistic() {
        mRefreshLayout.setRefreshing(false);
    }
}
