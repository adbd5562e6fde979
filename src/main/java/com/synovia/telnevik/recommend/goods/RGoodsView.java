/*
 * Wires the screen's tab bar and add button to the RewardSettingView: a checked radio button
 * becomes a fragment index passed to showRewardStatus, and a click on the add view calls
 * showEmpty.
 */
package com.synovia.telnevik.recommend.goods;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import com.calderio.mother.manager.R;

import app.reward.view.RewardSettingPresenter;
import app.reward.view.RewardSettingView;

/**
 * @desc RGoodsView 展示推荐商品列表 及页面动作
 */
public class RGoodsView extends RewardSettingPresenter {

    RadioGroup mRgTab;

    public RGoodsView(Activity activity, RewardSettingView rewardSettingView) {
        super(activity, rewardSettingView);

        // rb_ing selects index 0 and rb_end selects index 1; other ids are ignored.
        mRgTab.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_ing:
                    getPresenter().showRewardStatus(0);
                    break;

                case R.id.rb_end:
                    getPresenter().showRewardStatus(1);
                    break;
            }
        });
    }

    /**
     * Only view_add_goods is handled; clicks from any other id do nothing.
     */
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.view_add_goods:
                getPresenter().showEmpty();
                break;
        }
    }
}
