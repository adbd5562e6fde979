/*
 * Connects SettingView to the views under source and disconnects it again in unbind. The
 * constructor looks up each view by id and stores it in the matching SettingView field. It also
 * gives four clickable views debounced listeners, and every one of them calls dispatchAction.
 * unbind clears those fields and detaches the listeners, and it may run only once per binding.
 */
package com.synovia.telnevik.lottery.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SettingView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null target marks the binding as already cleared.
   */
  public SettingView target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  public View viewSelectLotteryType;

  public View viewToSelectLottery;

  public View viewSelectPhoto;

  public View viewSubmit;

  @UiThread
  public SettingView_ViewBinding(final SettingView target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view type throws instead of leaving the
    // field null.
    target.mTvLotterySelectType = Utils.findRequiredViewAsType(source, R.id.tv_lottery_select_type, "field 'mTvLotterySelectType'", TextView.class);
    target.mTvLotteryTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_lottery_type_title, "field 'mTvLotteryTypeTitle'", TextView.class);
    target.mTvLotteryTypeTips = Utils.findRequiredViewAsType(source, R.id.tv_lottery_type_tips, "field 'mTvLotteryTypeTips'", TextView.class);
    target.mViewLotteryTypeDetails = Utils.findRequiredView(source, R.id.view_lottery_type_details, "field 'mViewLotteryTypeDetails'");
    target.mStubCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'mStubCoupon'", ViewStub.class);
    target.mStubGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mStubGift'", ViewStub.class);
    target.mEtPosibility = Utils.findRequiredViewAsType(source, R.id.et_posibility, "field 'mEtPosibility'", AppCompatEditText.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", AppCompatEditText.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvPhoto'", ImageView.class);
    target.mEditImage = Utils.findRequiredView(source, R.id.iv_edit_image, "field 'mEditImage'");
    // DebouncingOnClickListener drops rapid repeat taps. The clicked view is passed on so that
    // dispatchAction can switch on its id, and the three listeners below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.view_select_lottery_type, "method 'dispatchAction'");
    viewSelectLotteryType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_toselect_lottery, "method 'dispatchAction'");
    viewToSelectLottery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_photo, "method 'dispatchAction'");
    viewSelectPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'dispatchAction'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws IllegalStateException.
    SettingView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so the binding already counts as cleared if a later
    // line throws.
    this.target = null;

    target.mTvLotterySelectType = null;
    target.mTvLotteryTypeTitle = null;
    target.mTvLotteryTypeTips = null;
    target.mViewLotteryTypeDetails = null;
    target.mStubCoupon = null;
    target.mStubGift = null;
    target.mEtPosibility = null;
    target.mEtNum = null;
    target.mIvPhoto = null;
    target.mEditImage = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the old SettingView.
    viewSelectLotteryType.setOnClickListener(null);
    viewSelectLotteryType = null;
    viewToSelectLottery.setOnClickListener(null);
    viewToSelectLottery = null;
    viewSelectPhoto.setOnClickListener(null);
    viewSelectPhoto = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
