/*
 * Connects AddCouponView to a layout. The constructor looks up each bound widget in the source
 * view by id, checks its type and stores it in the target's fields. It also attaches click
 * listeners for four ids that all call onViewClicked. The target and those four clickable views
 * are kept so unbind can null every field and remove the listeners. unbind works once; a second
 * call throws.
 */
package com.calderio.mother.manager.promotion.coupon.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.calderio.mother.manager.R;

public class AddCouponView_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private AddCouponView target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View viewCouponGoods;

  private View viewValidTimeStart;

  private View viewValidTimeEnd;

  private View viewLimitNum;

  @UiThread
  public AddCouponView_ViewBinding(final AddCouponView target, View source) {
    this.target = target;

    // Reused for each view that needs a listener attached.
    View view;
    // A missing id or wrong type fails with a message naming the field given here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEditCouponName = Utils.findRequiredViewAsType(source, R.id.edit_coupon_name, "field 'mEditCouponName'", TextInputEditText.class);
    target.mInputCouponName = Utils.findRequiredViewAsType(source, R.id.textinput_coupon_name_root, "field 'mInputCouponName'", TextInputLayout.class);
    target.mEditCouponAmount = Utils.findRequiredViewAsType(source, R.id.edit_coupon_price, "field 'mEditCouponAmount'", TextInputEditText.class);
    target.mInputCouponAmount = Utils.findRequiredViewAsType(source, R.id.textinput_coupon_price_root, "field 'mInputCouponAmount'", TextInputLayout.class);
    target.mEditCouponLimitAmount = Utils.findRequiredViewAsType(source, R.id.edit_coupon_term, "field 'mEditCouponLimitAmount'", TextInputEditText.class);
    target.mInputCouponLimitAmount = Utils.findRequiredViewAsType(source, R.id.textinput_coupon_term_root, "field 'mInputCouponLimitAmount'", TextInputLayout.class);
    target.mEditCouponQuality = Utils.findRequiredViewAsType(source, R.id.edit_coupon_circulation, "field 'mEditCouponQuality'", TextInputEditText.class);
    target.mInputCouponQuality = Utils.findRequiredViewAsType(source, R.id.textinput_coupon_circulation_root, "field 'mInputCouponQuality'", TextInputLayout.class);
    target.mTvCouponStartTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_valid_time_start, "field 'mTvCouponStartTime'", TextView.class);
    target.mTvCouponEndTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_valid_time_end, "field 'mTvCouponEndTime'", TextView.class);
    target.mTvCouponLimitQuality = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'mTvCouponLimitQuality'", TextView.class);
    target.mCbIsPublick = Utils.findRequiredViewAsType(source, R.id.cb_is_public, "field 'mCbIsPublick'", CheckBox.class);
    target.mRgIsPart = Utils.findRequiredViewAsType(source, R.id.rg_is_part, "field 'mRgIsPart'", RadioGroup.class);
    // This id serves as both a field and a click target, so the description names both.
    view = Utils.findRequiredView(source, R.id.view_coupon_goods, "field 'mViewCouponGoods' and method 'onViewClicked'");
    target.mViewCouponGoods = view;
    viewCouponGoods = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGoodsSelectedNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_selected_num, "field 'mTvGoodsSelectedNum'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
    // The three ids from here on are click targets only and set no field.
    view = Utils.findRequiredView(source, R.id.view_coupon_valid_time_start, "method 'onViewClicked'");
    viewValidTimeStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_coupon_valid_time_end, "method 'onViewClicked'");
    viewValidTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_limit_num, "method 'onViewClicked'");
    viewLimitNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared before the views are released.
    AddCouponView target = this.target;
    // A second unbind throws instead of failing silently on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEditCouponName = null;
    target.mInputCouponName = null;
    target.mEditCouponAmount = null;
    target.mInputCouponAmount = null;
    target.mEditCouponLimitAmount = null;
    target.mInputCouponLimitAmount = null;
    target.mEditCouponQuality = null;
    target.mInputCouponQuality = null;
    target.mTvCouponStartTime = null;
    target.mTvCouponEndTime = null;
    target.mTvCouponLimitQuality = null;
    target.mCbIsPublick = null;
    target.mRgIsPart = null;
    target.mViewCouponGoods = null;
    target.mTvGoodsSelectedNum = null;
    target.mScrollView = null;

    // Removing the listeners stops the views from holding listeners that reference the target.
    viewCouponGoods.setOnClickListener(null);
    viewCouponGoods = null;
    viewValidTimeStart.setOnClickListener(null);
    viewValidTimeStart = null;
    viewValidTimeEnd.setOnClickListener(null);
    viewValidTimeEnd = null;
    viewLimitNum.setOnClickListener(null);
    viewLimitNum = null;
  }
}
