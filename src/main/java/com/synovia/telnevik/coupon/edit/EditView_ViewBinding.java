/*
 * Connects an EditView to its layout. Each widget is found by id in the source view, checked for
 * its type and stored in the matching EditView field. The goods row and submit button get click
 * listeners that forward to onClickView. unbind undoes this by clearing the fields and listeners,
 * and may run only once per binding.
 */
package com.synovia.telnevik.coupon.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class EditView_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the bound EditView; unbind sets it to null to mark the binding as
   * cleared.
   */
  public EditView target;

  /**
   * The two click targets are kept so unbind can remove their listeners.
   */
  public View viewLayoutTypeGoods;

  public View viewBtnSubmit;

  @UiThread
  public EditView_ViewBinding(final EditView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another class;
    // the quoted field name appears in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLayoutGoods = Utils.findRequiredView(source, R.id.layout_type_goods_root, "field 'mLayoutGoods'");
    target.mTvSuperImpose = Utils.findRequiredViewAsType(source, R.id.tv_superimpose, "field 'mTvSuperImpose'", TextView.class);
    target.mInputCount = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'mInputCount'", InputLayout.class);
    target.mEdtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'mEdtCount'", EditText.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
    target.mTvReduceAmount = Utils.findRequiredViewAsType(source, R.id.tv_reduce_amount, "field 'mTvReduceAmount'", TextView.class);
    target.mTvLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_count_limit, "field 'mTvLimitCount'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'mTvDate'", TextView.class);
    target.mLayoutTime1 = Utils.findRequiredView(source, R.id.layout_time_1_root, "field 'mLayoutTime1'");
    target.mLayoutTime2 = Utils.findRequiredView(source, R.id.layout_time_2_root, "field 'mLayoutTime2'");
    target.mTvTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_time_length, "field 'mTvTimeLength'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mHideSwitch = Utils.findRequiredViewAsType(source, R.id.switch_hide, "field 'mHideSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.layout_type_goods, "method 'onClickView'");
    viewLayoutTypeGoods = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap on
    // submit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditView target = this.target;
    // Calling unbind twice throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the widget fields means EditView no longer holds references to the layout's views.
    target.mTvName = null;
    target.mTvType = null;
    target.mLayoutGoods = null;
    target.mTvSuperImpose = null;
    target.mInputCount = null;
    target.mEdtCount = null;
    target.mTvOrderAmount = null;
    target.mTvReduceAmount = null;
    target.mTvLimitCount = null;
    target.mTvDate = null;
    target.mLayoutTime1 = null;
    target.mLayoutTime2 = null;
    target.mTvTimeLength = null;
    target.mTvTime = null;
    target.mHideSwitch = null;

    // Removing the listeners stops clicks on these views from reaching the released EditView.
    viewLayoutTypeGoods.setOnClickListener(null);
    viewLayoutTypeGoods = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
