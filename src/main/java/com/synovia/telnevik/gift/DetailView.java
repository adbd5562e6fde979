/*
 * Renders a gift's days, goods name, SKU props and a button label that depends on whether the gift
 * was cancelled. onClickView sends the operation and delete buttons back to the presenter.
 */
package com.synovia.telnevik.gift;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.gift.list.GiftPresenter;
import app.gift.list.GiftView2;

/**
 * 赠送礼品
 *
 * @see DetailPresenter
 */
public class DetailView extends GiftPresenter {

    public TextView mTvDays;

    public Button mBtnOperation;
    public Button mBtnDelete;
    public TextView mTvGoods;
    public View mLayoutGoodsAttr;

    public TextView mTvGoodsAttr;
    public View mLineGoodsAttr;

    public DetailView(Activity activity, GiftView2 giftView2) {
        super(activity, giftView2);
    }

    @Override
    public void showGift(Gift gift) {
        mTvDays.setText(String.valueOf(gift.getExpireDay()));
        // Only an isCancel value of 1 shows the re-create label and the delete button; for other
        // values the delete button keeps the visibility the layout gives it.
        if (gift.getIsCancel() == 1) {
            mBtnOperation.setText(R.string.telnevik_gift_recreate);
            mBtnDelete.setVisibility(View.VISIBLE);
        } else {
            mBtnOperation.setText(R.string.telnevik_gift_cancel);
        }
        GoodsInfo goodsInfo = gift.getGoods();
        // Without goods, the name and SKU rows keep their layout defaults.
        if (goodsInfo != null) {
            mTvGoods.setText(goodsInfo.getName());
            // An empty props string hides the SKU row and its divider; otherwise the props text is
            // shown.
            if (TextUtils.isEmpty(gift.getGoods().getPropsStr())) {
                mLayoutGoodsAttr.setVisibility(View.GONE);
                mLineGoodsAttr.setVisibility(View.GONE);
            } else {
                mLayoutGoodsAttr.setVisibility(View.VISIBLE);
                mLineGoodsAttr.setVisibility(View.VISIBLE);
                mTvGoodsAttr.setText(goodsInfo.getPropsStr());
            }
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_operation:        // 取消礼品 重新礼品
                getPresenter().showGifts();
                break;
            case R.id.btn_delete:           // 删除
                getPresenter().showEmptyGifts();
                break;
        }
    }
}
