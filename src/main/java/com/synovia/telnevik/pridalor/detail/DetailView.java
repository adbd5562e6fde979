/*
 * Renders one Pridalor into text and visibility changes, then routes taps by view id to the
 * PridalorDetailView callbacks. showPridalor writes only what the data supports and leaves other
 * views as they were, so a later call with less data keeps old values. The goods row and the
 * cancel button are shown or hidden from the type and status, which also decides whether their
 * taps can happen.
 */
package com.synovia.telnevik.pridalor.detail;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.pridalor.entity.Pridalor;
import com.calderio.mother.manager.R;

import app.pridalor.detail.PridalorDetailPresenter;
import app.pridalor.detail.PridalorDetailView;
import app.util.DateUtils;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Fills the detail views from one Pridalor and maps taps to the view callbacks. Its view fields are
 * set by DetailView_ViewBinding.
 */
public class DetailView extends PridalorDetailPresenter {

    // 活动名称
    public TextView mTvActivityName;
    // 开始时间
    public TextView mTvStartTime;
    // 结束时间
    public TextView mTvEndTime;
    // 选择商品
    public View mLayoutGoods;
    // 商品类型
    public TextView mTvGoodsType;
    // 商品
    public TextView mTvGoods;
    // 优惠券
    public TextView mTvCoupon;
    // 赠品
    public TextView mTvGift;
    // 抽奖选择
    public TextView mTvLottery;
    // 取消活动按钮
    public View mViewAction;

    public DetailView(Activity activity, PridalorDetailView view) {
        super(activity, view);
    }

    @Override
    public void showPridalor(Pridalor pridalor) {
        mTvActivityName.setText(pridalor.getName());
        // Times are multiplied by a long literal, so the product is computed as long; a start time
        // of 90 is formatted as 90000.
        mTvStartTime.setText(DateUtils.format(pridalor.getStartTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        mTvEndTime.setText(DateUtils.format(pridalor.getEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        // Type 1 hides the goods row and type 2 shows it; any other type changes neither
        // mTvGoodsType nor the row's visibility.
        switch (pridalor.getType()) {
            case 1:
                mTvGoodsType.setText(R.string.telnevik_goods_type_1);
                mLayoutGoods.setVisibility(View.GONE);
                break;
            case 2:
                mTvGoodsType.setText(R.string.telnevik_goods_type_2);
                mLayoutGoods.setVisibility(View.VISIBLE);
                // A null id list leaves mTvGoods unchanged; an empty list shows a count of 0.
                if (pridalor.getGoodsIds() != null) {
                    mTvGoods.setText(getString(R.string.telnevik_activity_selected_jian_format2,
                            pridalor.getGoodsIds().size()));
                }
                break;
            default:
                break;
        }
        // Coupon and gift counts are written only for non-empty lists, so null and empty both keep
        // the previous text.
        if (CollectionUtils.isNotEmpty(pridalor.getCouponList())) {
            mTvCoupon.setText(getString(R.string.telnevik_activity_selected_zhang_format2, pridalor.getCouponList().size()));
        }
        if (CollectionUtils.isNotEmpty(pridalor.getGiftList())) {
            mTvGift.setText(getString(R.string.telnevik_activity_selected_jian_format2, pridalor.getGiftList().size()));
        }
        if (pridalor.getLottery() != null) {
            mTvLottery.setText(getString(R.string.telnevik_activity_selected2));
        }
        // Any status other than 2, for example 0 or 3, shows the cancel button; 2 hides it.
        if (pridalor.getActivityStatus() != 2) {
            mViewAction.setVisibility(View.VISIBLE);
        } else {
            mViewAction.setVisibility(View.GONE);
        }
    }

    public void dispatchClickAction(View view) {
        // The binding attaches listeners to exactly these five ids, so the default branch is
        // reached only by other callers.
        switch (view.getId()) {
            case R.id.btn_cancel:
                getPresenter().showEmpty();
                break;
            case R.id.layout_type_goods_root:
                getPresenter().showContent();
                break;
            case R.id.layout_coupon:
                getPresenter().hideLoading();
                break;
            case R.id.layout_gift:
                getPresenter().showLoading();
                break;
            case R.id.layout_lottery:
                getPresenter().finishPage();
                break;
            default:
                break;
        }
    }
}
