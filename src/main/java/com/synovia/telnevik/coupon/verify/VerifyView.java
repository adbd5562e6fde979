/*
 * Fills a coupon verification screen from a Coupon and a customer's asset counts, and turns taps
 * on its buttons and asset panels into presenter calls. showCoupon is the main entry: it sets the
 * action buttons and the operator row, then runs the per-field show helpers, each of which writes
 * one widget from the coupon alone. Money amounts are held as integers and shown divided by 100.
 * Every widget field is filled by VerifyView_ViewBinding, so binding must happen before any show
 * method runs, and after unbind the fields are null again.
 */
package com.synovia.telnevik.coupon.verify;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import d.j.model.Analytics;
import app.store.promotion.CustomerPresenter;
import app.store.promotion.CustomerView2;
import app.util.DateUtils;
import app.util.NumberUtil;

import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.store.entity.CustomerAssest;
import com.calderio.mother.manager.R;

public class VerifyView extends CustomerPresenter {
    /**
     * Widget fields are public and assigned directly by the binding class; they stay null until it
     * has run.
     */
    public View mLayoutResult;
    public View mLayoutValid;

    public TextView mTvMoney;
    public TextView mTvLimit;
    public TextView mTvName;
    public TextView mTvType;
    public TextView mTvTime;

    public View mViewVerify;
    public TextView mTvVerifyTime;

    public View mViewUserPhone;
    public TextView mTvUserPhone;

    public TextView mTvUseRange;
    public TextView mTvExpireDate;

    // 验证人
    public View mViewUserOperator;
    public TextView mTvUserOperator;
    public Button mBtnGoods;
    public Button mBtnSubmit;

    public Button mBabyAction;

    public View mViewCustomerAssets;
    public TextView mTvAssetsCoupon;
    public TextView mTvAssetsGift;

    public VerifyView(Activity activity, CustomerView2 view) {
        super(activity, view);
    }

    /**
     * Single click handler for the six views wired by the binding class; it picks the presenter
     * call by view id, and any id not listed falls to the default branch and does nothing.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_resume: {
                // Resume scan.
                getPresenter().showCouponDetail();
                break;
            }

            // 动作栏点击
            case R.id.btn_goods: {
                // 申报货品
                getPresenter().showLoading();
                break;
            }
            case R.id.btn_submit: {
                // 二次核销
                getPresenter().showCustomerEmpty();
                break;
            }
            case R.id.btn_baby: {
                // 添加|查看 宝宝
                getPresenter().showAssetDetail();
                // The analytics event is logged after the presenter call, and only for the baby
                // button.
                Analytics.trackHomeChecksuccessAddbaby();
                break;
            }

            case R.id.view_assets_coupon: {
                // 顾客优惠券
                getPresenter().showCustomerList();
                break;
            }
            case R.id.view_assets_gift: {
                // 顾客礼品
                getPresenter().showCustomerError();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void loadCustomer() {
        // Reveals the result area and the customer assets panel; nothing in this class hides them
        // again.
        mLayoutResult.setVisibility(View.VISIBLE);
        mViewCustomerAssets.setVisibility(View.VISIBLE);
    }


    /**
     * Divides the integer amount by 100 and uses zero decimals when it is an exact multiple of
     * 100, else one: 1500 passes 15.0 with no decimals, while 1550 passes 15.5 with one.
     */
    public void showMoney(TextView textView, Coupon coupon) {
        String money;
        if (coupon.getSubMoney() % 100 == 0) {
            money = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 0);
        } else {
            money = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 1);
        }
        textView.setText(money);
    }

    public void showName(TextView textView, Coupon coupon) {
        textView.setText(coupon.getName());
    }

    /**
     * Only status 10 and -10 write text. Any other status clears the view.
     */
    public void showExpireDate(TextView textView, Coupon coupon) {
        switch (coupon.getStatus()) {
            case 10: {
                // Start and end times are multiplied by the long 1000L, so the scaling is done in
                // long arithmetic before formatting as year.month.day.
                String startDate = DateUtils.format(coupon.getStartTime() * 1000L, "yyyy.MM.dd");
                String endDate = DateUtils.format(coupon.getEndTime() * 1000L, "yyyy.MM.dd");
                textView.setText(startDate + " - " + endDate);
                break;
            }
            case -10: {
                textView.setText(R.string.telnevik_coupon_status_invalid);
                break;
            }
            default: {
                textView.setText("");
                break;
            }
        }
    }

    /**
     * Types 1 and 2 map to the same two strings that showUseRange uses; for any other type no
     * setText runs, so the view keeps whatever text an earlier coupon left there.
     */
    public void showType(TextView textView, Coupon coupon) {
        switch (coupon.getType()) {
            case 1: {
                textView.setText(R.string.telnevik_coupon_type_all);
                break;
            }
            case 2: {
                textView.setText(R.string.telnevik_coupon_type_spe);
                break;
            }
        }
    }

    /**
     * Receives the coupon's use status, not its status; the verify row shows only when that value
     * is 2 and the use time is positive, so use status 2 with use time 0 still hides it.
     */
    public final void showVerifyTime(Coupon coupon, int status) {
        if (status == 2) {
            if (coupon.getUseTime() > 0) {
                mViewVerify.setVisibility(View.VISIBLE);

                String time = DateUtils.format(coupon.getUseTime() * 1000L, "yyyy-MM-dd HH:mm:ss");
                mTvVerifyTime.setText(time);
            } else {
                mViewVerify.setVisibility(View.GONE);
            }
        } else {
            mViewVerify.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same divide-by-100 and decimal rule as showMoney to both the threshold and the
     * deduction, then fills them into one format string in that order.
     */
    public void showMeetAndSub(TextView textView, Coupon coupon) {
        String meetMoney;
        if (coupon.getMeetMoney() % 100 == 0) {
            meetMoney = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100.0, 0);
        } else {
            meetMoney = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100.0, 1);
        }

        String subMoney;
        if (coupon.getSubMoney() % 100 == 0) {
            subMoney = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 0);
        } else {
            subMoney = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 1);
        }
        textView.setText(getContext().getString(R.string.telnevik_coupon_meet_sub, meetMoney, subMoney));
    }

    /**
     * An empty or null mobile hides the whole phone row instead of showing a blank value.
     */
    public final void showUserPhone(Coupon coupon) {
        String phone = coupon.getMobile();
        if (TextUtils.isEmpty(phone)) {
            mViewUserPhone.setVisibility(View.GONE);
        } else {
            mViewUserPhone.setVisibility(View.VISIBLE);
            mTvUserPhone.setText(phone);
        }
    }

    /**
     * An unknown type hits the default branch, which writes nothing, so the previous text stays in
     * place here too.
     */
    public final void showUseRange(Coupon coupon) {
        switch (coupon.getType()) {
            case 1:
                mTvUseRange.setText(R.string.telnevik_coupon_type_all);
                break;
            case 2:
                mTvUseRange.setText(R.string.telnevik_coupon_type_spe);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCoupon(Coupon beam) {
        // 显示操作按钮
        int status = beam.getStatus();
        int useStatus = beam.getUseStatus();
        // Both action buttons appear only when the status is not -10 and the use status is not 2,
        // and the goods button is also hidden for type 1; for example status 10, use status 1,
        // type 1 shows submit and hides goods.
        if (status != -10 && useStatus != 2) {
            mBtnSubmit.setVisibility(View.VISIBLE);
            mBtnGoods.setVisibility(beam.getType() == 1 ? View.GONE : View.VISIBLE);
        } else {
            mBtnSubmit.setVisibility(View.GONE);
            mBtnGoods.setVisibility(View.GONE);
        }

        // 显示验证人
        String oName = beam.getOperatorName();
        // The operator row joins name and mobile with one space, and is hidden whenever the name
        // is empty, whatever the mobile holds.
        if (!TextUtils.isEmpty(oName)) {
            String oPhone = beam.getOperatorMobile();
            mViewUserOperator.setVisibility(View.VISIBLE);
            oPhone = oName + " " + oPhone;
            mTvUserOperator.setText(oPhone);
        } else {
            mViewUserOperator.setVisibility(View.GONE);
        }

        showMoney(mTvMoney, beam);
        showMeetAndSub(mTvLimit, beam);
        showName(mTvName, beam);
        showType(mTvType, beam);
        // The same expiry text goes to two widgets, and the verify row is driven by the use status
        // captured above.
        showExpireDate(mTvTime, beam);
        showExpireDate(mTvExpireDate, beam);
        showVerifyTime(beam, useStatus);
        showUserPhone(beam);
        showUseRange(beam);
    }

    @Override
    public void showTabIndex(Integer tabIndex) {
        mBabyAction.setVisibility(View.VISIBLE);
        // tabIndex is unboxed for this comparison, so a null value throws; zero picks the add
        // label and any other value the check label.
        if (tabIndex == 0) {
            mBabyAction.setText(R.string.telnevik_code_verify_add_baby);
        } else {
            mBabyAction.setText(R.string.telnevik_code_verify_check_baby);
        }
    }

    @Override
    public void showAssets(CustomerAssest assest) {
        // Both counts are passed as format arguments to string resources, so the wording around
        // them comes from the resources.
        mTvAssetsCoupon.setText(getString(R.string.telnevik_code_verify_customer_coupon, assest.getCouponNum()));
        mTvAssetsGift.setText(getString(R.string.telnevik_code_verify_customer_gift, assest.getFreebieNum()));
    }
}
