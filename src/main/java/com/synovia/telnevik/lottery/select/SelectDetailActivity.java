/*
 * Read-only screen for one lottery passed in by routing. After injection, the Lottery is handed to
 * SelectDetailView, which shows its name, dates and number.
 */
package com.synovia.telnevik.lottery.select;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.lottery.select.LotteryPickPresenter;
import app.lottery.select.LotteryPickView;
import app.ui.StatusBarActivity;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.calderio.mother.manager.R;

/**
 * @desc 转赠摇奖选择
 */
public class SelectDetailActivity extends StatusBarActivity implements LotteryPickView {

    public Lottery lottery;

    public LotteryPickPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the null check, since it fills lottery from the Intent; with no
        // KEY_DATA extra, the fields stay empty.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_lottery_selectdetail);
        mPresenter = new SelectDetailView(this, this);
        if (lottery != null) {
            mPresenter.onLotteryPicked(lottery);
        }
    }
}
