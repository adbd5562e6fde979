/*
 * Abstract presenter tied to a RewardGoodsDetailContract view; subclasses decide how one
 * RewardGoods detail is rendered.
 */
package app.activity.data;

import android.view.View;

import com.synovia.telnevik.reward.entity.RewardGoods;

import app.mvp.BasePresenter;

public abstract class RewardGoodsDetailPresenter extends BasePresenter<RewardGoodsDetailContract> {
    public RewardGoodsDetailPresenter(View view, RewardGoodsDetailContract contract) {
        super(view, contract);
    }

    public abstract void showGoodsDetail(RewardGoods data);
}
