/*
 * Connects a PinView to its layout. The constructor looks up each view by id, casts it to the
 * field's type and stores it in the target. It also attaches click listeners to four views that
 * all forward to onClickView. unbind undoes this once: it clears the target's fields and removes
 * the listeners, and a second call throws. The four View fields keep the clicked views so unbind
 * can still reach them after the target's own fields are cleared, including the two reward rows
 * that have no field in PinView.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PinView_ViewBinding implements Unbinder {
  /**
   * Holds the PinView until unbind, and null afterwards marks the binding as released.
   */
  public PinView target;

  public View cancelView;

  public View zenriDexView;

  public View rewardCouponView;

  public View rewardGiftView;

  @UiThread
  public PinView_ViewBinding(final PinView target, View source) {
    this.target = target;

    // view is reused for each clickable view, so one lookup feeds both the field and the listener.
    View view;
    target.mTvPinType = Utils.findRequiredViewAsType(source, R.id.tv_pin_type, "field 'mTvPinType'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mViewPrice = Utils.findRequiredView(source, R.id.layout_pin_price, "field 'mViewPrice'");
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mTvPrice'", TextView.class);
    target.mViewCommonSku = Utils.findRequiredView(source, R.id.layout_common_sku, "field 'mViewCommonSku'");
    target.mViewStepSku = Utils.findRequiredView(source, R.id.layout_step_sku, "field 'mViewStepSku'");
    target.mRvCommonSku = Utils.findRequiredViewAsType(source, R.id.rv_common_spe, "field 'mRvCommonSku'", RecyclerView.class);
    target.mRvStepSku = Utils.findRequiredViewAsType(source, R.id.rv_stepspe, "field 'mRvStepSku'", RecyclerView.class);
    target.mViewCount = Utils.findRequiredView(source, R.id.view_need_count, "field 'mViewCount'");
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.edt_need_count, "field 'mTvCount'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.edt_total, "field 'mTvTotal'", TextView.class);
    target.mTvMinLimitCount = Utils.findRequiredViewAsType(source, R.id.edt_startlimit_count, "field 'mTvMinLimitCount'", TextView.class);
    target.mTvLimitCount = Utils.findRequiredViewAsType(source, R.id.edt_limit_count, "field 'mTvLimitCount'", TextView.class);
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
    target.mTvRewardCash = Utils.findRequiredViewAsType(source, R.id.edt_reward_cashback, "field 'mTvRewardCash'", TextView.class);
    target.mViewStepHelper = Utils.findRequiredViewAsType(source, R.id.tv_activityprice_helper, "field 'mViewStepHelper'", TextView.class);
    target.mViewStepRule = Utils.findRequiredView(source, R.id.view_pinstep_rule, "field 'mViewStepRule'");
    target.mViewStepAdd = Utils.findRequiredView(source, R.id.btn_step_add, "field 'mViewStepAdd'");
    target.mRvPinStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvPinStep'", RecyclerView.class);
    target.mTvZenriDexNum = Utils.findRequiredViewAsType(source, R.id.tv_self_point__num, "field 'mTvZenriDexNum'", TextView.class);
    // The cancel button is fetched as a plain View first so the same reference can take the
    // listener, then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClickView'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    cancelView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The pick-site row is stored as a plain View in both places, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.rl_view_self_point, "field 'mRlViewZenriDex' and method 'onClickView'");
    target.mRlViewZenriDex = view;
    zenriDexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The reward rows bind only the click handler, since PinView keeps no field for them.
    view = Utils.findRequiredView(source, R.id.layout_reward_coupon, "method 'onClickView'");
    rewardCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reward_gift, "method 'onClickView'");
    rewardGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinView target = this.target;
    // this.target is cleared right after this check, so a second unbind throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops PinView's references to the views, including mBtnCancel and
    // mRlViewZenriDex.
    target.mTvPinType = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mViewPrice = null;
    target.mTvPrice = null;
    target.mViewCommonSku = null;
    target.mViewStepSku = null;
    target.mRvCommonSku = null;
    target.mRvStepSku = null;
    target.mViewCount = null;
    target.mTvCount = null;
    target.mTvTotal = null;
    target.mTvMinLimitCount = null;
    target.mTvLimitCount = null;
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
    target.mTvRewardCash = null;
    target.mViewStepHelper = null;
    target.mViewStepRule = null;
    target.mViewStepAdd = null;
    target.mRvPinStep = null;
    target.mTvZenriDexNum = null;
    target.mBtnCancel = null;
    target.mRlViewZenriDex = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, and then the stored view reference is dropped.
    cancelView.setOnClickListener(null);
    cancelView = null;
    zenriDexView.setOnClickListener(null);
    zenriDexView = null;
    rewardCouponView.setOnClickListener(null);
    rewardCouponView = null;
    rewardGiftView.setOnClickListener(null);
    rewardGiftView = null;
  }
}
