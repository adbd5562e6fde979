/*
 * Fills the count screen and handles its clicks. selectLottery shows a lottery's name, date range,
 * any saved count and a hint with the remaining limit. dispatchAction turns a tap on the lottery
 * row into showEmpty and a tap on submit into validation. The typed number must be non-zero and no
 * higher than getSelectedCount before it reaches selectPosition, all called through
 * getPresenter().
 */
package com.synovia.telnevik.lottery.select;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import app.lottery.select.SelectLotteryView;
import app.lottery.select.SelectLotteryPresenter;
import app.util.DateUtils;
import app.util.NumberUtil;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.calderio.mother.manager.R;

/**
 * @desc 转赠次数选择
 */
public class LotteryCountView extends SelectLotteryPresenter {

    public TextView mTvName;
    public TextView mTvDate;
    public AppCompatEditText mEtCount;
    public View mViewLottery;
    public TextView mTvLotterySelect;

    public LotteryCountView(Activity activity, SelectLotteryView view) {
        super(activity, view);
    }

    @Override
    public void selectLottery(Lottery lottery) {
        mViewLottery.setVisibility(View.VISIBLE);
        mTvName.setText(lottery.getName());
        // 1000L makes the product a long, so a seconds value such as 1700000000 becomes
        // milliseconds without overflowing int.
        mTvDate.setText(getString(R.string.telnevik_activity_date_format,
                DateUtils.format(lottery.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"),
                DateUtils.format(lottery.getEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss")));
        mTvLotterySelect.setText(R.string.telnevik_activity_setting_modify);
        // A zero or negative number leaves the field untouched, so the hint set below shows while
        // it is empty.
        if (lottery.getNumber() > 0) {
            mEtCount.setText(String.valueOf(lottery.getNumber()));
        }
        // Same limit as the activity's getSelectedCount: allowed draws minus free draws.
        int count = lottery.getLimitDrawNum() - lottery.getFreeDrawNum();
        mEtCount.setHint(getString(R.string.telnevik_lottery_givecount_hint, count));
    }

    @Override
    public void filterLottery(String value) {
        mEtCount.setText(value);
    }

    public void dispatchAction(View view) {
        int id = view.getId();
        if (id == R.id.view_lottery_select) {
            // 列表选择
            getPresenter().showEmpty();
        } else if (id == R.id.btn_submit) {
            // 提交
            int count = NumberUtil.parseInt(mEtCount.getText().toString().trim());
            // A count of 0 is rejected with both a toast and an inline error on the field.
            if (count == 0) {
                // 校验不为空
                showToast(R.string.telnevik_lottery_givecount_empty);
                mEtCount.setError(getString(R.string.telnevik_lottery_givecount_empty));
                return;
            }
            // 小于等于剩余转赠次数
            int selectCount = getPresenter().getSelectedCount();
            // Example: with a limit of 7, entering 8 shows the hint text with 7 and keeps the
            // screen open, while entering 7 passes.
            if (count > selectCount) {
                showToast(getString(R.string.telnevik_lottery_givecount_hint, selectCount));
                return;
            }

            getPresenter().selectPosition(count);
        }
    }
}
