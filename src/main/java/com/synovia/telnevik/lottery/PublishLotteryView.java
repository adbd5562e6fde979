/*
 * Wraps the publish screen's widgets for PublishLotteryActivity. Text getters read the trimmed
 * name, free-draw and draw-limit fields, and setters write the start time, end time and total
 * probability. setLottery fills everything from a stored lottery. The constructor makes one
 * LotteryViewHolder per slot view, indexed in list order, and sends slot taps to showTypeDetail
 * and delete taps to showRewardPosition on the presenter. dispatchAction does the same for the two
 * time rows and the preview and submit buttons.
 */
package com.synovia.telnevik.lottery;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.telnevik.lottery.entity.LotteryType;
import com.calderio.mother.manager.R;

import app.lottery.mvp.LotteryView;
import app.lottery.mvp.LotteryPresenter;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PublishLotteryView extends LotteryPresenter {

    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public TextView mTvCurrentPosiblity;
    public AppCompatEditText mEtActivityName;
    public AppCompatEditText mEtPreCount;
    public AppCompatEditText mEtMaxCount;
    public List<View> mLayoutSettingView;

    /**
     * Index i here is the same slot index the activity uses for lotteryTypes.
     */
    public List<LotteryViewHolder> holders = new ArrayList<>();

    public PublishLotteryView(Activity activity, LotteryView view) {
        super(activity, view);
        // mLayoutSettingView is read right after super(...), so it must already be populated by
        // then.
        for (int i = 0; i < mLayoutSettingView.size(); i++) {
            LotteryViewHolder holder = new LotteryViewHolder(getContext(), mLayoutSettingView.get(i), i);
            holders.add(holder);
            // The holder's index is the position that both listeners pass on.
            holder.setClickListener((root, position) ->
                    getPresenter().showTypeDetail(position));
            holder.setDeleteListener((root, position) ->
                    getPresenter().showRewardPosition(position));
        }
    }

    @Override
    public void setTitle(String content) {
        mTvCurrentPosiblity.setText(getString(R.string.telnevik_lottery_current_total_pr, content));
    }

    @Override
    public void setDescription(String content) {
        mTvEndTime.setText(content);
    }

    public void dispatchAction(View view) {
        int viewId = view.getId();
        // Start time row opens the start picker (showCancelSuccess), end time row the end picker
        // (showLoading); the buttons trigger the preview (showEmpty) and submit (hideLoading).
        switch (viewId) {
            case R.id.layout_start_time:
                getPresenter().showCancelSuccess();
                break;
            case R.id.layout_end_time:
                getPresenter().showLoading();
                break;
            case R.id.btn_preview:
                getPresenter().showEmpty();
                break;
            case R.id.btn_submit:
                getPresenter().hideLoading();
                break;
        }
    }

    @Override
    public void setImage(String content) {
        mTvStartTime.setText(content);
    }

    @Override
    public String getTitleText() {
        return mEtActivityName.getText().toString().trim();
    }

    @Override
    public String getRemarkText() {
        return mEtMaxCount.getText().toString().trim();
    }

    @Override
    public String getCoverText() {
        return mEtPreCount.getText().toString().trim();
    }

    @Override
    public void setLottery(Lottery lottery) {
        mEtActivityName.setText(lottery.getName());
        mEtMaxCount.setText(String.valueOf(lottery.getLimitDrawNum()));
        mEtPreCount.setText(String.valueOf(lottery.getFreeDrawNum()));
        // Written as a bare number; the activity's setTitle call right after replaces it with the
        // formatted total.
        mTvCurrentPosiblity.setText(String.valueOf(lottery.getProbabilityCount()));
        List<LotteryType> lotteries = lottery.getLotteryTypes();
        if (CollectionUtils.isNotEmpty(lotteries)) {
            LotteryViewHolder holder;
            int position;
            for (LotteryType type : lotteries) {
                // Stored positions are 1-based. Positions outside the holder range are skipped,
                // and slots without a stored type keep their current look.
                position = type.getPosition() - 1;
                if (position >= 0 && position < holders.size()) {
                    holder = holders.get(position);
                    holder.bindForEdit(type);
                }
            }
        }
    }

    @Override
    public void updateType(int position, LotteryType type) {
        // No range check: position must be a valid holder index, or the list lookup throws.
        LotteryViewHolder holder = holders.get(position);
        holder.bindForEdit(type);
    }

}
