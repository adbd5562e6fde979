/*
 * Connects SettingDetailView's fields to views found by id in the source view and routes
 * submit-button clicks to dispatchAction. The same button is kept both as mViewAction and as
 * viewSubmit, so unbind can still detach its listener after the target's fields are cleared.
 * unbind works only once, because a second call finds target already null and throws.
 */
package com.synovia.telnevik.lottery.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SettingDetailView_ViewBinding implements Unbinder {
  public SettingDetailView target;

  public View viewSubmit;

  @UiThread
  public SettingDetailView_ViewBinding(final SettingDetailView target, View source) {
    this.target = target;

    target.mTvLotterySelectType = Utils.findRequiredViewAsType(source, R.id.tv_lottery_select_type, "field 'mTvLotterySelectType'", TextView.class);
    target.mTvLotteryTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_lottery_type_title, "field 'mTvLotteryTypeTitle'", TextView.class);
    target.mTvLotteryTypeTips = Utils.findRequiredViewAsType(source, R.id.tv_lottery_type_tips, "field 'mTvLotteryTypeTips'", TextView.class);
    // findRequiredView is used where the field is a plain View, so no type check is needed.
    target.mViewLotteryTypeDetails = Utils.findRequiredView(source, R.id.view_lottery_type_details, "field 'mViewLotteryTypeDetails'");
    target.mStubCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'mStubCoupon'", ViewStub.class);
    target.mStubGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mStubGift'", ViewStub.class);
    target.mTvPosibility = Utils.findRequiredViewAsType(source, R.id.tv_posibility, "field 'mTvPosibility'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvPhoto'", ImageView.class);
    target.mEditImage = Utils.findRequiredView(source, R.id.iv_edit_image, "field 'mEditImage'");
    // The quoted text names both the field and the method, since a missing btn_submit breaks both
    // bindings.
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mViewAction' and method 'dispatchAction'");
    target.mViewAction = view;
    viewSubmit = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap opens only one edit dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // dispatchAction checks the clicked view's id against btn_submit.
        target.dispatchAction(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDetailView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind call fail the null check.
    this.target = null;

    target.mTvLotterySelectType = null;
    target.mTvLotteryTypeTitle = null;
    target.mTvLotteryTypeTips = null;
    target.mViewLotteryTypeDetails = null;
    target.mStubCoupon = null;
    target.mStubGift = null;
    target.mTvPosibility = null;
    target.mTvNum = null;
    target.mIvPhoto = null;
    target.mEditImage = null;
    target.mViewAction = null;

    // The listener is removed through viewSubmit because target.mViewAction has already been set
    // to null above.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
