/*
 * Shows one lottery's details and relays user actions to the presenter. The constructor builds one
 * LotteryViewHolder per setting layout and passes each its index. A tap on a holder asks the
 * presenter for that index's reward setting, and the submit button asks it to cancel the lottery.
 * showLottery fills the text fields, binds each prize type to its holder and shows or hides the
 * action button by status.
 */
package com.synovia.telnevik.lottery.detail;

import android.view.View;
import android.widget.TextView;

import app.lottery.detail.LotteryDetailPresenter;
import app.lottery.detail.LotteryDetailView2;
import app.util.DateUtils;

import com.synovia.telnevik.lottery.LotteryViewHolder;
import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.telnevik.lottery.entity.LotteryType;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class LotteryDetailView extends LotteryDetailPresenter {

    public TextView mTvActivityName;

    public TextView mTvStartTime;

    public TextView mTvEndTime;

    public TextView mTvCurrentPosiblity;

    public TextView mTvPreCount;

    public TextView mTvMaxCount;

    public View mViewAction;

    public List<View> mLayoutSettingView;

    /**
     * Indexed like mLayoutSettingView, so holder i wraps layout i.
     */
    public List<LotteryViewHolder> holders = new ArrayList<>();

    public LotteryDetailView(View view, LotteryDetailView2 presenterView) {
        super(view, presenterView);
        for (int i = 0; i < mLayoutSettingView.size(); i++) {
            LotteryViewHolder holder = new LotteryViewHolder(getContext(), mLayoutSettingView.get(i), i);
            holders.add(holder);
            holder.setClickListener((view1, position) -> getPresenter().showRewardSetting(position));
        }
    }

    /**
     * Only the submit button is handled; clicks from other ids do nothing.
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                getPresenter().cancelLottery();
                break;
        }
    }

    @Override
    public void showLottery(Lottery lottery) {
        mTvActivityName.setText(lottery.getName());
        // Times come in seconds and are scaled to milliseconds before formatting; 90 becomes
        // 90000.
        mTvStartTime.setText(DateUtils.format(lottery.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        mTvEndTime.setText(DateUtils.format(lottery.getEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        mTvCurrentPosiblity.setText(getString(R.string.telnevik_lottery_current_total_pr, String.valueOf(lottery.getProbabilityCount())));
        mTvPreCount.setText(String.valueOf(lottery.getFreeDrawNum()));
        mTvMaxCount.setText(String.valueOf(lottery.getLimitDrawNum()));
        // Only bind the types when the list is non-empty
        if (CollectionUtils.isNotEmpty(lottery.getLotteryTypes())) {
            List<LotteryType> lotteryTypes = lottery.getLotteryTypes();
            for (LotteryType lotteryType : lotteryTypes) {
                // Positions are 1-based. Position 1 goes to holder 0, while position 0 or one past
                // the holder count is skipped rather than indexing out of range.
                int index = lotteryType.getPosition() - 1;
                if (index < 0 || index >= holders.size()) {
                    continue;
                }
                holders.get(index).bind(lotteryType);
            }
        }
        // Status 3 hides the action button, and every other status shows it.
        if (lottery.getStatus() != 3) {
            mViewAction.setVisibility(View.VISIBLE);
        } else {
            mViewAction.setVisibility(View.GONE);
        }
    }
}
