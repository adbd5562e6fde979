/*
 * Shows a saved group-buy (pin) activity read-only. The constructor relies on the superclass
 * having bound the view fields, then sets up three lists and locks every input. After that,
 * showZalvifen can be called with each loaded ZalvifenData to fill the screen. Grouping type 0 and
 * type 1 each show their own price, SKU, step and count panes and hide the other's. Times, limits,
 * delivery options, switches, the cancel button and launch-gift rewards are filled the same way
 * for both. Clicks arrive through onClickView and are handed to the object returned by
 * getPresenter.
 */
package com.synovia.telnevik.activity.details;

import android.support.v7.widget.LinearLayoutManager;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.collections4.CollectionUtils;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synovia.telnevik.activity.SkuAdapter;
import com.synovia.telnevik.activity.entity.LaunchGift;
import com.synovia.telnevik.activity.publish.stepthree.PinStepAdapter;
import com.synovia.telnevik.goods.entity.Sku;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;
import com.calderio.mother.manager.R;

import app.activity.data.CashBackInfoContract;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import app.activity.data.ZalvifenPresenter;
import app.util.DateUtils;
import app.util.NumberUtil;

import java.util.List;
import java.util.Locale;

public class PinView extends ZalvifenPresenter {

    public TextView mTvPinType;
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public View mViewPrice;
    public TextView mTvPrice;
    public View mViewCommonSku;
    public View mViewStepSku;
    public RecyclerView mRvCommonSku;
    public RecyclerView mRvStepSku;
    public View mViewCount;
    public TextView mTvCount;
    public TextView mTvTotal;
    public TextView mTvMinLimitCount;
    public TextView mTvLimitCount;
    public SwitchCompat mSwitchRobot;
    public SwitchCompat mSwitchGuide;
    public TextView mTvRobbotPinTitle;
    public TextView mTvRobbotPinDesc;
    public View mViewRewardContainer;
    public SwitchCompat mSwitchReward;
    public TextView mTvRewardCoupon;
    public TextView mTvRewardGift;
    public TextView mTvRewardCash;
    public TextView mViewStepHelper;
    public View mViewStepRule;
    public View mViewStepAdd;
    public RecyclerView mRvPinStep;
    public CheckBox mCkShipping1;
    public CheckBox mCkShipping2;// 自提

    public TextView mTvZenriDexNum;// 自提点数量

    public Button mBtnCancel;

    public View mRlViewZenriDex;// 选择自提点

    public SkuAdapter commonSkuAdapter;
    public SkuAdapter stepSkuAdapter;
    public PinStepAdapter pinStepAdapter;

    /**
     * Every bound field is used straight after super returns, so the superclass must have bound
     * the views by then, or these calls fail with a NullPointerException. The adapters are created
     * here, before showZalvifen can use them. The pick-site row starts visible, and showZalvifen
     * later hides it unless delivery option 2 is set and pick-site ids exist.
     */
    public PinView(View rootView, CashBackInfoContract presenter) {
        super(rootView, presenter);
        mRlViewZenriDex.setVisibility(View.VISIBLE);
        setupCommonSkuRecycler();
        setupStepSkuRecycler();
        setupPinStepRecycler();
        disableEditing();
    }

    /**
     * Fills every widget from one ZalvifenData and can be called again with new data. A grouping
     * type other than 0 or 1 skips the switch and leaves the type-specific panes and texts as they
     * were. A zero start or end time also leaves the previous time text in place.
     */
    @Override
    public void showZalvifen(ZalvifenData zalvifen) {
        List<Sku> skuList = zalvifen.getSkuList();
        int type = zalvifen.getGrouponType();
        switch (type) {
            case 0:
                mTvPinType.setText(R.string.telnevik_activity_pintype_common);

                // 通用拼团：隐藏步步拼订单设置
                mViewStepSku.setVisibility(View.GONE);
                mViewStepRule.setVisibility(View.GONE);

                // 机器人拼团按钮文案
                mTvRobbotPinTitle.setText(R.string.telnevik_activity_pin_robot);
                mTvRobbotPinDesc.setHint(R.string.telnevik_activity_pin_robot_hint);

                // sku
                if (CollectionUtils.isNotEmpty(skuList)) {
                    mViewPrice.setVisibility(View.GONE);
                    mViewCommonSku.setVisibility(View.VISIBLE);
                    commonSkuAdapter.setSkuList(skuList);
                    commonSkuAdapter.notifyDataSetChanged();
                } else {
                    mViewPrice.setVisibility(View.VISIBLE);
                    mTvPrice.setText(NumberUtil.formatDecimal(zalvifen.getPrice() / 100d, 2));
                    mViewCommonSku.setVisibility(View.GONE);
                }

                // 限定开团人数
                mViewCount.setVisibility(View.VISIBLE);
                // Locale.US keeps the formatted digits ASCII whatever the device locale is.
                mTvCount.setText(String.format(Locale.US, "%d", zalvifen.getUserNum()));
                break;
            case 1:
                mTvPinType.setText(R.string.telnevik_activity_pintype_step);

                // 步步拼：隐藏通用拼团模式设置
                mViewCommonSku.setVisibility(View.GONE);
                mViewStepRule.setVisibility(View.VISIBLE);

                // 机器人拼团按钮文案
                mTvRobbotPinTitle.setText(R.string.telnevik_activity_pin_robot_step);
                mTvRobbotPinDesc.setHint(R.string.telnevik_activity_pin_robot_hint_step);

                // sku
                if (CollectionUtils.isNotEmpty(skuList)) {
                    mViewStepSku.setVisibility(View.VISIBLE);
                    stepSkuAdapter.setSkuList(skuList);
                    stepSkuAdapter.notifyDataSetChanged();
                } else {
                    mViewStepSku.setVisibility(View.GONE);
                }

                // pin steps
                pinStepAdapter.setLevels(zalvifen.getPinSteps());

                // 步步拼限定常规拼团模式参数
                mViewPrice.setVisibility(View.GONE);
                // The user-count row belongs to the common type only, so it is hidden for step
                // grouping even though the step adapter gets the levels.
                mViewCount.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // 开始时间
        long startTime = zalvifen.getStartTime() * 1000L;
        // The stored time is multiplied by 1000L, making it a long in milliseconds, so
        // 1,700,000,000 becomes 1,700,000,000,000 without int overflow. Zero or negative times
        // skip the formatting and leave the text unchanged.
        if (startTime > 0) {
            mTvStartTime.setText(DateUtils.format(startTime, "yyyy-MM-dd HH:mm"));
        }

        // 结束时间
        long endTime = zalvifen.getEndTime() * 1000L;
        if (endTime > 0) {
            mTvEndTime.setText(DateUtils.format(endTime, "yyyy-MM-dd HH:mm"));
        }

        mTvTotal.setText(String.format(Locale.US, "%d", zalvifen.getTotal()));

        int limitCount = zalvifen.getLimitCount();
        // For both limits, zero or less shows the default-limit string instead of a number, so 0
        // and -1 look the same on screen.
        if (limitCount > 0) {
            mTvLimitCount.setText(String.format(Locale.US, "%d", limitCount));
        } else {
            mTvLimitCount.setText(R.string.telnevik_activity_pin_limit_default);
        }

        int limitMinNum = zalvifen.getLimitMinNum();
        if (limitMinNum > 0) {
            mTvMinLimitCount.setText(String.format(Locale.US, "%d", limitMinNum));
        } else {
            mTvMinLimitCount.setText(R.string.telnevik_activity_pin_limit_default);
        }

        String delivery = zalvifen.getDelivery();
        // Null or empty delivery goes to the else branch. Otherwise the value is split on commas
        // and each option is matched exactly: "1,2" checks both boxes, while "2" checks only the
        // second. A value such as "12" matches neither, because ArrayUtils.contains compares whole
        // elements.
        if (StringUtils.isNotEmpty(delivery)) {
            String[] deliverys = delivery.split(",");
            mCkShipping1.setChecked(ArrayUtils.contains(deliverys, "1"));
            mCkShipping2.setChecked(ArrayUtils.contains(deliverys, "2"));

            // The pick-site row needs both option 2 and a non-empty getPickSiteIds. Option 2 with
            // no ids hides the row, while the site count below still comes from getPickSiteList.
            if (ArrayUtils.contains(deliverys, "2")) {
                mRlViewZenriDex.setVisibility(StringUtils.isNotEmpty(zalvifen.getPickSiteIds()) ? View.VISIBLE : View.GONE);
            } else {
                mRlViewZenriDex.setVisibility(View.GONE);
            }
        } else {
            // With no delivery value, both boxes are unchecked and the pick-site row is hidden, so
            // nothing from earlier data stays on screen.
            mCkShipping1.setChecked(false);
            mCkShipping2.setChecked(false);
            mRlViewZenriDex.setVisibility(View.GONE);
        }

        // 模拟机器人拼团
        mSwitchRobot.setChecked(zalvifen.getIsRobot() == 1);
        // 引导人直接进入
        mSwitchGuide.setChecked(zalvifen.getIsSanbox() == 1);
        // 自提点
        mTvZenriDexNum.setText(getString(R.string.telnevik_self_point_num_format, CollectionUtils.isEmpty(zalvifen.getPickSiteList()) ? 0 : zalvifen.getPickSiteList().size()));

        // check status
        int activityType = zalvifen.getStatus();
        // The cancel button shows only for status 0 or 1, and every other status hides it.
        if (activityType != 0 && activityType != 1) {
            mBtnCancel.setVisibility(View.GONE);
        } else {
            mBtnCancel.setVisibility(View.VISIBLE);
        }

        // check the launch gift
        LaunchGift launchGift = zalvifen.getLaunchGift();
        // A null launch gift hides the whole reward block and unchecks its switch. A present gift
        // shows the block with the switch checked, even if all its lists are empty.
        if (launchGift == null) {
            mViewRewardContainer.setVisibility(View.GONE);
            mSwitchReward.setChecked(false);
        } else {
            mViewRewardContainer.setVisibility(View.VISIBLE);
            mSwitchReward.setChecked(true);

            // The lists are raw and only their sizes are used: an empty or null list shows the
            // none string, and otherwise the count fills the format string.
            List coupons = launchGift.getCouponList();
            if (CollectionUtils.isEmpty(coupons))
                mTvRewardCoupon.setText(R.string.telnevik_none);
            else
                mTvRewardCoupon.setText(getString(R.string.telnevik_activity_selected_zhang_format2, coupons.size()));

            List gifts = launchGift.getGiftList();
            if (CollectionUtils.isEmpty(gifts))
                mTvRewardGift.setText(R.string.telnevik_none);
            else
                mTvRewardGift.setText(getString(R.string.telnevik_activity_selected_jian_format2, gifts.size()));

            // Cash back uses the same divide-by-100d rule as the price, so 500 becomes 5.00.
            mTvRewardCash.setText(NumberUtil.formatDecimal(launchGift.getReturnMoney() / 100d, 2));
        }
    }

    /**
     * Maps the bound click ids to presenter calls. Any other id falls through and does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {

            case R.id.btn_cancel: // 取消拼团
                getPresenter().cancel();
                break;

            case R.id.rl_view_self_point:
                getPresenter().openPickSiteSelect();
                break;

            case R.id.layout_reward_coupon: // view coupon list
                getPresenter().hideLoading();
                break;

            case R.id.layout_reward_gift: // view gift list
                getPresenter().showBuyList();
                break;
        }
    }

    // 编辑框不可编辑
    public final void disableEditing() {

        // Text fields are disabled rather than cleared, so values set by showZalvifen stay visible
        // but cannot be changed.
        mTvMinLimitCount.setEnabled(false);
        mTvLimitCount.setEnabled(false);

        mTvRewardCash.setEnabled(false);
        mTvPrice.setEnabled(false);
        mTvCount.setEnabled(false);
        mTvTotal.setEnabled(false);

        // The switches are made non-clickable, not disabled, so taps cannot change what
        // showZalvifen set.
        mSwitchRobot.setClickable(false);
        mSwitchGuide.setClickable(false);
        mSwitchReward.setClickable(false);
        // The shipping checkboxes are disabled, unlike the switches above, which stay enabled but
        // unclickable.
        mCkShipping1.setEnabled(false);
        mCkShipping2.setEnabled(false);

        // hide add button
        mViewStepAdd.setVisibility(View.GONE);
        // Passing null for all four sides removes any compound drawables from the step helper
        // text.
        mViewStepHelper.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Lays SKU rows out vertically with a dp_point_1-high divider in the divider-line color.
     * SkuAdapter is subclassed to return a fixed view type of 2. setupStepSkuRecycler differs only
     * in type 6 and the page-background divider color.
     */
    public final void setupCommonSkuRecycler() {
        // Nested scrolling is turned off so the list does not run its own nested scroll inside its
        // scrolling parent.
        mRvCommonSku.setNestedScrollingEnabled(false);
        mRvCommonSku.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRvCommonSku.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, dividerHeight));
        commonSkuAdapter = new SkuAdapter(getContext()) {
            @Override
            public int getSkuViewType() {
                return 2;
            }
        };
        mRvCommonSku.setAdapter(commonSkuAdapter);
    }

    /**
     * Pin-step rows get the same vertical layout and divider, and PinStepAdapter is subclassed to
     * return view type 2. The levels arrive later through setLevels in showZalvifen.
     */
    public final void setupPinStepRecycler() {
        // step group pin
        mRvPinStep.setNestedScrollingEnabled(false);
        mRvPinStep.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvPinStep.addItemDecoration(new Api21ItemDivider(getColor(R.color.backgroundPage), 0, getResources().getDimensionPixelSize(R.dimen.dp_point_1)));
        pinStepAdapter = new PinStepAdapter(getContext()) {
            @Override
            public int getViewType() {
                return 2;
            }
        };
        mRvPinStep.setAdapter(pinStepAdapter);
    }

    /**
     * Same setup as the common SKU list, with its own adapter instance so the two lists never
     * share data.
     */
    public final void setupStepSkuRecycler() {
        mRvStepSku.setNestedScrollingEnabled(false);
        mRvStepSku.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRvStepSku.addItemDecoration(new Api21ItemDivider(getColor(R.color.backgroundPage), 0, dividerHeight));
        stepSkuAdapter = new SkuAdapter(getContext()) {
            @Override
            public int getSkuViewType() {
                return 6;
            }
        };
        mRvStepSku.setAdapter(stepSkuAdapter);
    }

}
