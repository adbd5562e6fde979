/*
 * Abstract presenter tied to a RewardGoodsContract view; subclasses decide how one RewardGoods
 * item is rendered.
 */
package app.activity.data;

import android.view.View;

import com.synovia.telnevik.reward.entity.RewardGoods;

import app.mvp.BasePresenter;

public abstract class RewardGoodsPresenter extends BasePresenter<RewardGoodsContract> {
    public RewardGoodsPresenter(View view, RewardGoodsContract contract) {
        super(view, contract);
    }

    public abstract void showRewardGoods(RewardGoods rewardGoods);
}
