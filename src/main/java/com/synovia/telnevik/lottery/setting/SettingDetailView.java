/*
 * Renders the detail screen for SettingDetailActivity. selectType fills in probability, quantity
 * and picture, then inflates the gift or coupon stub and binds it with GiftViewHolder or
 * CouponViewHolder. setStatus shows or hides the submit action, and setPeriod updates the shown
 * values after a save. A submit click is routed through getPresenter() to refreshView. The view
 * fields are filled in by SettingDetailView_ViewBinding.
 */
package com.synovia.telnevik.lottery.setting;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import app.lottery.filter.LotteryTypePresenter;
import app.lottery.filter.LotteryTypeView;
import lib.image.loader.ImageLoader;
import lib.image.loader.ImageRequestBuilder;
import com.synovia.telnevik.activity.details.CouponViewHolder;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.lottery.entity.LotteryType;
import com.calderio.mother.manager.R;

public class SettingDetailView extends LotteryTypePresenter {

    public TextView mTvLotterySelectType;
    public TextView mTvLotteryTypeTitle;
    public TextView mTvLotteryTypeTips;

    public View mViewLotteryTypeDetails;

    public ViewStub mStubCoupon;
    public ViewStub mStubGift;

    public TextView mTvPosibility;
    public TextView mTvNum;

    public ImageView mIvPhoto;
    public View mEditImage;

    public View mViewAction;

    public SettingDetailView(Activity activity, LotteryTypeView view) {
        super(activity, view);
    }

    @Override
    public void selectType(LotteryType type) {
        mTvPosibility.setText(String.valueOf(type.getProbability()));
        mTvNum.setText(String.valueOf(type.getQuantity()));

        // With a picture URL the image loads and the edit icon is hidden; without one, both keep
        // their layout state.
        if (!TextUtils.isEmpty(type.getPicUrl())) {
            ImageRequestBuilder builder = ImageLoader.with(getContext()).load(type.getPicUrl());
            builder.placeholder(R.drawable.default_failed_image);
            builder.error(R.drawable.default_failed_image);
            builder.into(mIvPhoto);

            mEditImage.setVisibility(View.GONE);
        }

        // Types 1 and 2 show the details block with the matching title and card; any other type
        // hides it and clears the select label and tip hint.
        switch (type.getObjectType()) {
            case 1: {
                mTvLotterySelectType.setText(R.string.telnevik_gift);
                mViewLotteryTypeDetails.setVisibility(View.VISIBLE);
                mTvLotteryTypeTitle.setText(R.string.telnevik_lottery_select_gift);

                showGift(type.getGift());
                break;
            }

            case 2: {
                mTvLotterySelectType.setText(R.string.telnevik_coupon);
                mViewLotteryTypeDetails.setVisibility(View.VISIBLE);
                mTvLotteryTypeTitle.setText(R.string.telnevik_lottery_select_coupon);

                showCoupon(type.getCoupon());
                break;
            }

            default: {
                mTvLotterySelectType.setText("");
                mViewLotteryTypeDetails.setVisibility(View.GONE);
                mTvLotteryTypeTips.setHint("");
                break;
            }
        }
    }

    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: {
                getPresenter().refreshView();
                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void setStatus(int type) {
        // Status 3 hides the submit action, so the edit dialog cannot be opened; every other
        // status, including the default 0, shows it.
        if (type == 3) {
            mViewAction.setVisibility(View.GONE);
        } else {
            mViewAction.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPeriod(String posibility, String num) {
        mTvPosibility.setText(posibility);
        mTvNum.setText(num);
    }

    public final void showCoupon(Coupon coupon) {
        // A ViewStub inflates only once, so a second selectType call for a coupon or gift would
        // throw here.
        View view = mStubCoupon.inflate();
        CouponViewHolder holder = new CouponViewHolder(view);
        holder.bind(coupon);
    }

    public final void showGift(Gift gift) {
        View view = mStubGift.inflate();
        GiftViewHolder holder = new GiftViewHolder(getContext(), view);
        holder.bindGift(gift);
    }
}
