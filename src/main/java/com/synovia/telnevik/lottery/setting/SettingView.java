/*
 * Drives the lottery prize settings form. It fills and reads the probability and quantity fields,
 * loads the prize picture, and shows a coupon card or a gift card from two stubs that are inflated
 * when first needed. Clicks reach dispatchAction through SettingView_ViewBinding and go on to
 * getPresenter(), which answers through the overridden callbacks. The quantity hint follows the
 * stock of whichever coupon or gift was picked last. setFilterStatus hides both cards, so a card
 * shows again only after a later selectCoupon or selectGift.
 */
package com.synovia.telnevik.lottery.setting;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import app.lottery.filter.ReportFilterPresenter;
import app.lottery.filter.ReportFilterView;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import com.synovia.telnevik.activity.details.CouponViewHolder;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.lottery.entity.LotteryType;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class SettingView extends ReportFilterPresenter {

    /**
     * SettingView_ViewBinding sets these view fields and its unbind sets them back to null, so
     * none may be used after unbinding.
     */
    public TextView mTvLotterySelectType;
    public TextView mTvLotteryTypeTitle;
    public TextView mTvLotteryTypeTips;
    public View mViewLotteryTypeDetails;
    public ViewStub mStubCoupon;
    public ViewStub mStubGift;

    public AppCompatEditText mEtPosibility;
    public AppCompatEditText mEtNum;

    public ImageView mIvPhoto;
    public View mEditImage;

    /**
     * Each holder stays null until its stub is first inflated, and selectCoupon and selectGift
     * test for null to know whether to inflate.
     */
    public CouponViewHolder couponViewHolder;
    public GiftViewHolder giftViewHolder;

    public SettingView(Activity activity, ReportFilterView filterView) {
        super(activity, filterView);

        // mEtPosibility must already be bound when this runs, or the call throws
        // NullPointerException. Typed input is then restricted by DecimalInputFilter with argument
        // 1.
        mEtPosibility.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
    }

    @Override
    public void selectLotteryType(LotteryType lotteryType) {
        // Prefills both fields from an existing lottery type. The picture URL goes through
        // setStartDate, which is the method that loads the image.
        mEtPosibility.setText(String.valueOf(lotteryType.getProbability()));
        mEtNum.setText(String.valueOf(lotteryType.getQuantity()));
        setStartDate(lotteryType.getPicUrl());
    }

    @Override
    public void setStartDate(String date) {
        // An empty or null URL returns before Glide is used, so the previous image and the edit
        // icon stay as they were.
        if (TextUtils.isEmpty(date)) {
            return;
        }
        DrawableRequestBuilder request = Glide.with(getContext()).load(date);
        // The same drawable is shown while loading and again if the load fails.
        request.error(R.drawable.default_failed_image);
        request.placeholder(R.drawable.default_failed_image);
        request.into(mIvPhoto);
        // The edit icon is hidden as soon as a URL is requested, whether or not the load later
        // succeeds.
        mEditImage.setVisibility(View.GONE);
    }

    @Override
    public void setEndDate(String date) {
        // Sets the text of the tips view, while setFilterStatus changes only its hint, so text
        // written here survives status changes.
        mTvLotteryTypeTips.setText(date);
    }

    public void dispatchAction(View view) {
        // Switches on the id of the clicked view. Only the submit button does work here, and the
        // other three clicks are passed to the presenter.
        switch (view.getId()) {
            case R.id.view_select_lottery_type:
                getPresenter().applyFilter();
                break;
            case R.id.view_toselect_lottery:
                getPresenter().showFilterDialog();
                break;
            case R.id.view_select_photo:
                getPresenter().clearFilter();
                break;
            case R.id.btn_submit:
                // Probability is trimmed and must parse as a float. A value such as "." is not
                // empty but throws NumberFormatException, so it gets the same empty-probability
                // toast.
                String posibilityStr = mEtPosibility.getText().toString().trim();
                if (TextUtils.isEmpty(posibilityStr)) {
                    showToast(R.string.telnevik_lottery_pr_empty);
                    return;
                }
                float posibility;
                try {
                    posibility = Float.parseFloat(posibilityStr);
                } catch (NumberFormatException e) {
                    showToast(R.string.telnevik_lottery_pr_empty);
                    return;
                }

                // Quantity is only checked for emptiness, and converting it is left to
                // NumberUtil.parseInt. showAmount runs only after every earlier check has passed.
                String numStr = mEtNum.getText().toString().trim();
                if (TextUtils.isEmpty(numStr)) {
                    showToast(R.string.telnevik_lottery_quantity_empty);
                    return;
                }
                int num = NumberUtil.parseInt(numStr);

                getPresenter().showAmount(posibility, num);
                break;
        }
    }

    @Override
    public void setFilterStatus(int status) {
        // Both cards are hidden on every status change. setVisibility(GONE) does not inflate a
        // stub that was never inflated, and on an inflated stub it applies to the inflated layout.
        mStubCoupon.setVisibility(View.GONE);
        mStubGift.setVisibility(View.GONE);

        // 1: gift, 2: coupon, any other value: nothing selected
        switch (status) {
            // The default branch clears the type text and tip hint and hides the details block.
            // Placing it before the cases does not change which branch runs.
            default:
                mTvLotterySelectType.setText("");
                mViewLotteryTypeDetails.setVisibility(View.GONE);
                mTvLotteryTypeTips.setHint("");
                break;
            case 2:
                mTvLotterySelectType.setText(R.string.telnevik_coupon);
                mViewLotteryTypeDetails.setVisibility(View.VISIBLE);
                mTvLotteryTypeTitle.setText(R.string.telnevik_lottery_select_coupon);
                mTvLotteryTypeTips.setHint(R.string.telnevik_lottery_select_coupon_hint);
                break;
            case 1:
                mTvLotterySelectType.setText(R.string.telnevik_gift);
                mViewLotteryTypeDetails.setVisibility(View.VISIBLE);
                mTvLotteryTypeTitle.setText(R.string.telnevik_lottery_select_gift);
                mTvLotteryTypeTips.setHint(R.string.telnevik_lottery_select_gift_hint);
                break;
        }
    }

    @Override
    public void selectCoupon(Coupon coupon) {
        // Hiding the gift card first keeps at most one card visible.
        mStubGift.setVisibility(View.GONE);

        // ViewStub.inflate can run only once, because the stub leaves the hierarchy after
        // inflating. Later calls show the layout through the stub and only rebind the holder.
        if (couponViewHolder == null) {
            View view = mStubCoupon.inflate();
            couponViewHolder = new CouponViewHolder(view);
            couponViewHolder.bind(coupon);
        } else {
            mStubCoupon.setVisibility(View.VISIBLE);
            couponViewHolder.bind(coupon);
        }

        // With a coupon num of 0 the out-of-stock hint is shown. Any other value, such as 8, is
        // formatted into the quantity hint.
        int num = coupon.getNum();
        if (num == 0) {
            mEtNum.setHint(R.string.telnevik_lottery_quantity_stock_empty);
        } else {
            mEtNum.setHint(getString(R.string.telnevik_lottery_quantity_hint_format, num));
        }
    }

    @Override
    public void selectGift(Gift gift) {
        // Works like selectCoupon, but for gifts: it hides the coupon card, inflates the gift stub
        // only on first use and rebinds on later calls.
        mStubCoupon.setVisibility(View.GONE);

        if (giftViewHolder == null) {
            View view = mStubGift.inflate();
            giftViewHolder = new GiftViewHolder(getContext(), view);
            giftViewHolder.bindGift(gift);
        } else {
            mStubGift.setVisibility(View.VISIBLE);
            giftViewHolder.bindGift(gift);
        }

        // A stock count of 0 selects the out-of-stock hint, and any other count is formatted into
        // the quantity hint.
        int stockCount = gift.getStockCount();
        if (stockCount == 0) {
            mEtNum.setHint(R.string.telnevik_lottery_quantity_stock_empty);
        } else {
            mEtNum.setHint(getString(R.string.telnevik_lottery_quantity_hint_format, stockCount));
        }
    }

    @Override
    public void setAmount(Float amount) {
        // amount is a boxed Float, so String.valueOf takes the Object overload: 0.5f becomes
        // "0.5", and null becomes "null" in the hint.
        mEtPosibility.setHint(getString(R.string.telnevik_lottery_pr_limit_format, String.valueOf(amount)));
    }
}
