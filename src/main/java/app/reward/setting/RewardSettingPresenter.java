/*
 * Abstract presenter for the reward settings screen, built on an Activity; subclasses show the
 * RewardGoods they are given.
 */
package app.reward.setting;

import android.app.Activity;

import com.synovia.telnevik.reward.entity.RewardGoods;

import app.mvp.BasePresenter;

public abstract class RewardSettingPresenter extends BasePresenter<RewardSettingContract> {

    public RewardSettingPresenter(Activity activity, RewardSettingContract contract) {
        super(activity, contract);
    }

    public abstract void setGoods(RewardGoods goods);

}
