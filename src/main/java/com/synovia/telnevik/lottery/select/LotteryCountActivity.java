/*
 * Screen where the user enters how many times a lottery is given. The Lottery arrives by
 * injection, LotteryCountView shows it and checks the typed count, and the Lottery goes back to
 * the caller with that count set. Choosing a different lottery opens the list route with request
 * code 1, and the returned lottery replaces the current one.
 */
package com.synovia.telnevik.lottery.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.lottery.select.SelectLotteryView;
import app.lottery.select.SelectLotteryPresenter;
import app.ui.StatusBarActivity;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.calderio.mother.manager.R;

/**
 * @desc 转赠次数选择
 */
public class LotteryCountActivity extends StatusBarActivity implements SelectLotteryView {

    public Lottery lottery;

    public SelectLotteryPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the null check below, because this call is what sets lottery from the
        // Intent.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_lottery_count);
        mPresenter = new LotteryCountView(this, this);
        if (lottery != null) {
            mPresenter.selectLottery(lottery);
        }
    }


    @Override
    public void selectPosition(int count) {
        Intent intent = new Intent();
        // Writes the count into the same Lottery object that is then returned under KEY_DATA.
        lottery.setNumber(count);
        intent.putExtra("KEY_DATA", lottery);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getSelectedCount() {
        // Upper limit for the count, worked as allowed draws minus free draws; for example, 10
        // minus 3 gives 7.
        return lottery.getLimitDrawNum() - lottery.getFreeDrawNum();
    }

    @Override
    public void showEmpty() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/lottery/select/list");
        postcard.withParcelable("KEY_DATA", lottery);
        // Request code 1 must match the check in onActivityResult, or the picked lottery is
        // ignored.
        postcard.navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                lottery = data.getParcelableExtra("KEY_DATA");
                mPresenter.selectLottery(lottery);
                // Runs after selectLottery so that any count it filled in from the returned
                // lottery is cleared again.
                mPresenter.filterLottery("");
            }
        }
    }
}
