/*
 * Shows one Lottery's name, its start-to-end date range and its number in three text fields
 * whenever onLotteryPicked is called.
 */
package com.synovia.telnevik.lottery.select;

import android.app.Activity;
import android.widget.TextView;

import app.lottery.select.LotteryPickPresenter;
import app.lottery.select.LotteryPickView;
import app.util.DateUtils;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.calderio.mother.manager.R;

/**
 * @desc 转赠摇奖
 */
public class SelectDetailView extends LotteryPickPresenter {

    public TextView mTvName;
    public TextView mTvDate;
    public TextView mTvCount;

    public SelectDetailView(Activity activity, LotteryPickView view) {
        super(activity, view);
    }

    @Override
    public void onLotteryPicked(Lottery lottery) {
        mTvName.setText(lottery.getName());
        // Times are scaled by 1000L to milliseconds as a long before formatting, as on the count
        // screen.
        mTvDate.setText(getString(R.string.telnevik_activity_date_format,
                DateUtils.format(lottery.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"),
                DateUtils.format(lottery.getEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss")));
        // The number is shown as it is, including 0.
        mTvCount.setText(String.valueOf(lottery.getNumber()));
    }
}
