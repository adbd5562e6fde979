/*
 * Shows one reward goods item read-only. showRewardGoods fills the picture, name and price through
 * bindGoods, then the two bonus texts. It shows the cancel button only while the status is 1. A
 * tap on that button reaches onClickView and is passed to the presenter's cancel.
 */
package com.synovia.telnevik.activity.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.reward.entity.RewardGoods;
import com.calderio.mother.manager.R;

import app.activity.data.RewardGoodsContract;
import app.activity.data.RewardGoodsPresenter;
import app.util.NumberUtil;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class RecommendView extends RewardGoodsPresenter {

    public ImageView mIvGoodsPic;
    public TextView mTvGoodsName;
    public TextView mTvPrice;
    public TextView mTvAmountOne;
    public TextView mTvAmountTwo;
    public Button mBtnCancel;

    public RecommendView(View rootView, RewardGoodsContract presenter) {
        super(rootView, presenter);
    }

    @Override
    public void showRewardGoods(RewardGoods goods) {
        bindGoods(goods);

        mTvAmountOne.setText(goods.getOneGrateBonusPercent());
        mTvAmountTwo.setText(goods.getTwoGrateBonusPercent());

        int status = goods.getStatus();
        if (status != 1) {
            mBtnCancel.setVisibility(View.GONE);
        } else {
            mBtnCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Glide loads getPicUrl into the image and shows the same default drawable while loading and
     * on failure. The sale price is divided by 100d before NumberUtil.formatCurrency, so 2500
     * becomes 25.0.
     */
    public final void bindGoods(RewardGoods goods) {
        DrawableRequestBuilder request = Glide.with(getContext()).load(goods.getPicUrl());
        request.placeholder(R.drawable.default_failed_goods);
        request.error(R.drawable.default_failed_goods);
        request.into(mIvGoodsPic);
        mTvGoodsName.setText(goods.getName());
        mTvPrice.setText(NumberUtil.formatCurrency(goods.getSalesPrice() / 100d));
    }

    /**
     * Only the cancel button id is handled; any other id does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                getPresenter().cancel();
                break;
        }
    }
}
