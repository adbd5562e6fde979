/*
 * Binds the gift verification layout and turns gift and customer data into what the screen shows.
 * showGift fills in the goods cover and name, sets the submit button and verify time from the
 * gift's expired and checked flags, and formats the source, expiry and worth. showCount,
 * showEmptyView and showAsset update the baby button, the result area and the asset totals.
 * onClickView sends taps on five views to the object returned by getPresenter, which holds the
 * network and navigation logic. VerifyView_ViewBinding fills the @BindView fields.
 */
package com.synovia.telnevik.gift;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.store.entity.CustomerAssest;
import com.calderio.mother.manager.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import d.j.model.Analytics;
import app.gift.list.CustomerAssetPresenter;
import app.gift.list.CustomerAssetView;
import app.util.DateUtils;

import java.util.Date;

public class VerifyView extends CustomerAssetPresenter {

    @BindView(R.id.layout_result)
    public View mLayoutResult;
    @BindView(R.id.iv_goods_cover)
    public ImageView mIvGoodsCover;
    @BindView(R.id.tv_goods_name)
    public TextView mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    public TextView mTvGoodsPrice;
    @BindView(R.id.tv_gift_source)
    public TextView mTvGiftSource;
    @BindView(R.id.tv_expire_date)
    public TextView mTvExpireDate;

    @BindView(R.id.layout_verify_time)
    public View mViewVerifyTime;
    @BindView(R.id.tv_verify_time)
    public TextView mTvVerifyTime;

    @BindView(R.id.layout_user_phone)
    public View mViewUserPhone;
    @BindView(R.id.tv_user_phone)
    public TextView mTvUserPhone;

    @BindView(R.id.layout_user_operator)
    public View mViewUserOperator;
    @BindView(R.id.tv_user_operator)
    public TextView mTvUserOperator;

    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.btn_baby)
    public Button mBabyAction;

    @BindView(R.id.view_customer_assets)
    public View mViewCustomerAssets;
    @BindView(R.id.tv_assets_coupon_desc)
    public TextView mTvAssetsCoupon;
    @BindView(R.id.tv_assets_gift_desc)
    public TextView mTvAssetsGift;

    public VerifyView(Activity activity, CustomerAssetView view) {
        super(activity, view);
    }

    /**
     * Expects a non-null gift. When the goods record is missing, the cover and name keep whatever
     * they showed before.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showGift(Gift gift) {
        GoodsInfo goods = gift.getGoods();
        if (goods != null) {
            DrawableRequestBuilder builder = Glide.with(getContext()).load(goods.getImageUrl());
            // The same fallback drawable appears while the image loads and when loading fails.
            builder.placeholder(R.drawable.default_failed_goods);
            builder.error(R.drawable.default_failed_goods);
            builder.into(mIvGoodsCover);
            mTvGoodsName.setText(goods.getName());
        }

        // An expired flag takes priority over the checked flag, so a gift with both set hides the
        // verify time. Only an unexpired, unchecked gift shows the submit button.
        if (gift.getIsExpired() == 1) {
            mBtnSubmit.setVisibility(View.GONE);
            mViewVerifyTime.setVisibility(View.GONE);
        } else if (gift.getIsCheck() == 1) {
            mBtnSubmit.setVisibility(View.GONE);
            mViewVerifyTime.setVisibility(View.VISIBLE);
            // checkedAt is in seconds; multiplying by 1000L gives the milliseconds Date expects,
            // e.g. 1500000000 becomes 1500000000000.
            mTvVerifyTime.setText(DateUtils.format(new Date(gift.getCheckedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));
        } else {
            mBtnSubmit.setVisibility(View.VISIBLE);
            mViewVerifyTime.setVisibility(View.GONE);
        }

        // The operator row is hidden when the name is empty, whatever the mobile holds; otherwise
        // name and mobile are joined by one space.
        if (TextUtils.isEmpty(gift.getOperatorName())) {
            mViewUserOperator.setVisibility(View.GONE);
        } else {
            mViewUserOperator.setVisibility(View.VISIBLE);
            String operatorText = gift.getOperatorName() + " " + gift.getOperatorMobile();
            mTvUserOperator.setText(operatorText);
        }

        if (TextUtils.isEmpty(gift.getMobile())) {
            mViewUserPhone.setVisibility(View.GONE);
        } else {
            mViewUserPhone.setVisibility(View.VISIBLE);
            mTvUserPhone.setText(gift.getMobile());
        }

        // Sources 1 and 2 pick their own resource strings; any other value leaves the label's
        // previous text in place.
        switch (gift.getSource()) {
            case 1:
                mTvGiftSource.setText(R.string.telnevik_gift_info_source_from_shop);
                break;
            case 2:
                mTvGiftSource.setText(R.string.telnevik_gift_info_source_from_activity);
                break;
            default:
                break;
        }

        // Expire time is also scaled from seconds to milliseconds and shown as a date only,
        // without the time.
        mTvExpireDate.setText(getString(R.string.telnevik_gift_info_expire_format,
                DateUtils.format(gift.getExpireTime() * 1000, "yyyy-MM-dd")));
        // Worth is in hundredths; dividing as a double keeps the fraction, so 1999 becomes 19.99
        // before it is formatted.
        mTvGoodsPrice.setText(getString(R.string.telnevik_gift_info_value_format, (double) gift.getWorth() / 100));
    }

    /**
     * The baby button stays hidden until a count arrives. Zero offers adding a baby and any other
     * count offers viewing them, which matches the route showAssetError takes.
     */
    @Override
    public void showCount(int count) {
        mBabyAction.setVisibility(View.VISIBLE);
        if (count == 0) {
            mBabyAction.setText(R.string.telnevik_code_verify_add_baby);
        } else {
            mBabyAction.setText(R.string.telnevik_code_verify_check_baby);
        }
    }

    /**
     * Each id maps to one presenter method. For the baby button the analytics event is recorded
     * after the presenter call, which may already have finished the activity.
     */
    @OnClick({R.id.btn_submit, R.id.btn_baby, R.id.btn_resume, R.id.view_assets_coupon,
            R.id.view_assets_gift})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                getPresenter().showAssetLoading();
                break;
            case R.id.btn_baby:
                getPresenter().showAssetError();
                Analytics.trackHomeChecksuccessAddbaby();
                break;
            case R.id.btn_resume:
                getPresenter().showAssetContent();
                break;
            case R.id.view_assets_coupon:
                getPresenter().refreshAssets();
                break;
            case R.id.view_assets_gift:
                getPresenter().showAssetEmpty();
                break;
            default:
                break;
        }
    }

    /**
     * Switches to the state after verification: submit is hidden, and the result area and the
     * customer asset panel are shown.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showEmptyView() {
        mBtnSubmit.setVisibility(View.GONE);
        mLayoutResult.setVisibility(View.VISIBLE);
        mViewCustomerAssets.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showAsset(CustomerAssest assest) {
        mTvAssetsCoupon.setText(getString(R.string.telnevik_code_verify_customer_coupon, assest.getCouponNum()));
        mTvAssetsGift.setText(getString(R.string.telnevik_code_verify_customer_gift, assest.getFreebieNum()));
    }
}
