/*
 * Binds a PublishPinView's fields to views found by resource id under a root view, and sends
 * debounced clicks on eleven views to three handlers on the target: onClickView for eight views,
 * rewardClick for two and addStepTuan for one. The constructor does every lookup up front, so a
 * layout that lacks a required id, or holds it with another view type, fails during construction
 * rather than on first use. Each clickable view is also kept in a private field here, because
 * several of them have no field on the target, and unbind needs them to detach listeners. After
 * construction, unbind may run once; it nulls the target's fields and removes every listener.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PublishPinView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private PublishPinView target;

    /**
     * Each of these holds a view that received a click listener, so unbind can clear the listener
     * even when the target has no field for that view.
     */
    private View skuBatchSettingView;
    private View selfDeliveryView;
    private View stepAddView;
    private View rewardCouponView;
    private View rewardGiftView;
    private View startTimeView;
    private View endTimeView;
    private View submitView;
    private View pinTypeView;
    private View previewView;
    private View activityPriceHelperView;

    /**
     * The source must contain every id used below, each with a compatible view type, or the lookup
     * throws before the target is fully bound.
     */
    @UiThread
    public PublishPinView_ViewBinding(final PublishPinView target, View source) {
        this.target = target;

        // findRequiredViewAsType both checks that the id exists and casts to the given class; the
        // quoted text only names the member in the error raised on failure.
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvPinType = Utils.findRequiredViewAsType(source, R.id.tv_pin_type, "field 'mTvPinType'", TextView.class);
        // Plain findRequiredView leaves the result typed as View, so the target field needs no
        // specific widget type.
        target.mViewNeedCount = Utils.findRequiredView(source, R.id.view_need_count, "field 'mViewNeedCount'");
        target.mViewPrice = Utils.findRequiredView(source, R.id.layout_pin_price, "field 'mViewPrice'");
        target.mInputPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'mInputPrice'", InputLayout.class);
        target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mEdtPrice'", EditText.class);
        // The description names both a field and a method because this view is stored on the
        // target and also gets a click listener.
        View mViewSkuBatchSettingRes = Utils.findRequiredView(source, R.id.spe_batch_setting, "field 'mViewSkuBatchSetting' and method 'onClickView'");
        target.mViewSkuBatchSetting = mViewSkuBatchSettingRes;
        // Kept separately because unbind nulls the target field before it clears listeners, and
        // needs its own reference to reach the view.
        skuBatchSettingView = mViewSkuBatchSettingRes;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so a quick double tap runs the handler once.
        mViewSkuBatchSettingRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same onClickView receives clicks from eight different views, so it has to
                // branch on v's id to tell them apart.
                target.onClickView(v);
            }
        });
        target.mViewCommonSku = Utils.findRequiredView(source, R.id.layout_common_sku, "field 'mViewCommonSku'");
        target.mViewStepSku = Utils.findRequiredView(source, R.id.layout_step_sku, "field 'mViewStepSku'");
        target.mRvCommonSku = Utils.findRequiredViewAsType(source, R.id.rv_common_spe, "field 'mRvCommonSku'", RecyclerView.class);
        target.mRvStepSku = Utils.findRequiredViewAsType(source, R.id.rv_stepspe, "field 'mRvStepSku'", RecyclerView.class);
        target.mInputCount = Utils.findRequiredViewAsType(source, R.id.layout_need_count, "field 'mInputCount'", InputLayout.class);
        target.mEdtCount = Utils.findRequiredViewAsType(source, R.id.edt_need_count, "field 'mEdtCount'", EditText.class);
        target.mInputTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'mInputTotal'", InputLayout.class);
        target.mEdtTotal = Utils.findRequiredViewAsType(source, R.id.edt_total, "field 'mEdtTotal'", EditText.class);
        target.mInputLimitCount = Utils.findRequiredViewAsType(source, R.id.layout_limit_count, "field 'mInputLimitCount'", InputLayout.class);
        target.mEdtMinLimitCount = Utils.findRequiredViewAsType(source, R.id.edt_startlimit_count, "field 'mEdtMinLimitCount'", EditText.class);
        target.mEdtLimitCount = Utils.findRequiredViewAsType(source, R.id.edt_limit_count, "field 'mEdtLimitCount'", EditText.class);
        target.mCkShipping1 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_1, "field 'mCkShipping1'", CheckBox.class);
        target.mCkShipping2 = Utils.findRequiredViewAsType(source, R.id.ck_shipping_2, "field 'mCkShipping2'", CheckBox.class);
        target.mSwitchRobot = Utils.findRequiredViewAsType(source, R.id.switch_robot, "field 'mSwitchRobot'", SwitchCompat.class);
        target.mSwitchGuide = Utils.findRequiredViewAsType(source, R.id.switch_guide, "field 'mSwitchGuide'", SwitchCompat.class);
        target.mSwitchReward = Utils.findRequiredViewAsType(source, R.id.switch_reward, "field 'mSwitchReward'", SwitchCompat.class);
        target.mTvRobbotPinTitle = Utils.findRequiredViewAsType(source, R.id.tv_robbot_pin_title, "field 'mTvRobbotPinTitle'", TextView.class);
        target.mTvRobbotPinDesc = Utils.findRequiredViewAsType(source, R.id.tv_robbot_pin_desc, "field 'mTvRobbotPinDesc'", TextView.class);
        target.mViewRewardContainer = Utils.findRequiredView(source, R.id.view_reward_container, "field 'mViewRewardContainer'");
        target.mTvRewardCoupon = Utils.findRequiredViewAsType(source, R.id.tv_reward_coupon, "field 'mTvRewardCoupon'", TextView.class);
        target.mTvRewardGift = Utils.findRequiredViewAsType(source, R.id.tv_reward_gift, "field 'mTvRewardGift'", TextView.class);
        target.mEdtRewardCash = Utils.findRequiredViewAsType(source, R.id.edt_reward_cashback, "field 'mEdtRewardCash'", EditText.class);
        View mViewSelfDeliveryRes = Utils.findRequiredView(source, R.id.rl_view_self_point, "field 'mViewSelfDelivery' and method 'onClickView'");
        target.mViewSelfDelivery = mViewSelfDeliveryRes;
        selfDeliveryView = mViewSelfDeliveryRes;
        mViewSelfDeliveryRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.mTvSelfDelivery = Utils.findRequiredViewAsType(source, R.id.tv_self_point__num, "field 'mTvSelfDelivery'", TextView.class);
        target.mViewStepRule = Utils.findRequiredView(source, R.id.view_pinstep_rule, "field 'mViewStepRule'");
        // Only this button routes to addStepTuan.
        View mViewStepAddRes = Utils.findRequiredView(source, R.id.btn_step_add, "field 'mViewStepAdd' and method 'addStepTuan'");
        target.mViewStepAdd = mViewStepAddRes;
        stepAddView = mViewStepAddRes;
        mViewStepAddRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addStepTuan(v);
            }
        });
        target.mRvPinStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvPinStep'", RecyclerView.class);
        // No target field is bound here, only the click handler, so this reference exists solely
        // so unbind can detach the listener.
        View rewardCouponRes = Utils.findRequiredView(source, R.id.layout_reward_coupon, "method 'rewardClick'");
        rewardCouponView = rewardCouponRes;
        rewardCouponRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rewardClick(v);
            }
        });
        // Shares rewardClick with the coupon layout above; the handler tells them apart by the
        // passed view.
        View rewardGiftRes = Utils.findRequiredView(source, R.id.layout_reward_gift, "method 'rewardClick'");
        rewardGiftView = rewardGiftRes;
        rewardGiftRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rewardClick(v);
            }
        });
        // The start time, end time, submit, pin type, preview and price helper views below all
        // route to onClickView without any field on the target.
        View startTimeRes = Utils.findRequiredView(source, R.id.layout_start_time, "method 'onClickView'");
        startTimeView = startTimeRes;
        startTimeRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        View endTimeRes = Utils.findRequiredView(source, R.id.layout_end_time, "method 'onClickView'");
        endTimeView = endTimeRes;
        endTimeRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        View submitRes = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
        submitView = submitRes;
        submitRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        View pinTypeRes = Utils.findRequiredView(source, R.id.view_pin_type, "method 'onClickView'");
        pinTypeView = pinTypeRes;
        pinTypeRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        View previewRes = Utils.findRequiredView(source, R.id.btn_preview, "method 'onClickView'");
        previewView = previewRes;
        previewRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        View activityPriceHelperRes = Utils.findRequiredView(source, R.id.view_activityprice_helper, "method 'onClickView'");
        activityPriceHelperView = activityPriceHelperRes;
        activityPriceHelperRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    /**
     * Must be called exactly once after construction; a second call throws instead of silently
     * doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        PublishPinView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later call hits the check above.
        this.target = null;

        // Nulling these drops the target's references to the views; code on the target that reads
        // them after unbind gets null.
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvPinType = null;
        target.mViewNeedCount = null;
        target.mViewPrice = null;
        target.mInputPrice = null;
        target.mEdtPrice = null;
        target.mViewSkuBatchSetting = null;
        target.mViewCommonSku = null;
        target.mViewStepSku = null;
        target.mRvCommonSku = null;
        target.mRvStepSku = null;
        target.mInputCount = null;
        target.mEdtCount = null;
        target.mInputTotal = null;
        target.mEdtTotal = null;
        target.mInputLimitCount = null;
        target.mEdtMinLimitCount = null;
        target.mEdtLimitCount = null;
        target.mCkShipping1 = null;
        target.mCkShipping2 = null;
        target.mSwitchRobot = null;
        target.mSwitchGuide = null;
        target.mSwitchReward = null;
        target.mTvRobbotPinTitle = null;
        target.mTvRobbotPinDesc = null;
        target.mViewRewardContainer = null;
        target.mTvRewardCoupon = null;
        target.mTvRewardGift = null;
        target.mEdtRewardCash = null;
        target.mViewSelfDelivery = null;
        target.mTvSelfDelivery = null;
        target.mViewStepRule = null;
        target.mViewStepAdd = null;
        target.mRvPinStep = null;

        // Removing each listener drops the anonymous listener, and with it its reference to the
        // target, so the view tree no longer keeps the target reachable.
        skuBatchSettingView.setOnClickListener(null);
        skuBatchSettingView = null;
        selfDeliveryView.setOnClickListener(null);
        selfDeliveryView = null;
        stepAddView.setOnClickListener(null);
        stepAddView = null;
        rewardCouponView.setOnClickListener(null);
        rewardCouponView = null;
        rewardGiftView.setOnClickListener(null);
        rewardGiftView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        pinTypeView.setOnClickListener(null);
        pinTypeView = null;
        previewView.setOnClickListener(null);
        previewView = null;
        activityPriceHelperView.setOnClickListener(null);
        activityPriceHelperView = null;
    }
}
