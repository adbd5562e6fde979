/*
 * Looks up each required view under source by id and stores it in a field of the coupon AddView,
 * then attaches a click listener to six layout and button views, all forwarding to
 * target.onClickView. The six clicked views are also kept in this object's fields, because unbind
 * needs them to detach those listeners. The constructor must run on the UI thread, after the
 * layout holding every listed id has been inflated under source. After that, unbind may be called
 * exactly once.
 */
package com.synovia.telnevik.coupon.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds AddView's fields and its click handler to views under source, as Butter Knife's generated
 * binding does; unbind undoes it.
 */
public class AddView_ViewBinding implements Unbinder {
  /**
   * Bound AddView. unbind sets it to null, which is how a second unbind call is detected.
   */
  public AddView target;

  /**
   * Each view_* field holds a view that received a click listener in the constructor, so unbind
   * can remove that listener later.
   */
  public View view_layout_type;

  public View view_btn_submit;

  public View view_layout_valid_date;

  public View view_layout_type_goods;

  public View view_layout_time_2;

  public View view_layout_superimpose;

  /**
   * Every findRequiredView lookup here throws if its id is absent from source, so the binding
   * either completes or fails at construction.
   */
  @UiThread
  public AddView_ViewBinding(final AddView target, View source) {
    this.target = target;

    // Reused for each of the six clicked views before each is copied into its own view_* field.
    View view;
    // The quoted description names the field in Butter Knife's error when the id is missing or the
    // view has another type.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", InputLayout.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    target.mInputCount = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'mInputCount'", InputLayout.class);
    target.mEdtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'mEdtCount'", EditText.class);
    target.mInputOrderAmount = Utils.findRequiredViewAsType(source, R.id.input_order_amount, "field 'mInputOrderAmount'", InputLayout.class);
    target.mEdtOrderAmount = Utils.findRequiredViewAsType(source, R.id.edt_order_amount, "field 'mEdtOrderAmount'", EditText.class);
    target.mInputReduceAmount = Utils.findRequiredViewAsType(source, R.id.input_reduce_amount, "field 'mInputReduceAmount'", InputLayout.class);
    target.mEdtReduceAmount = Utils.findRequiredViewAsType(source, R.id.edt_reduce_amount, "field 'mEdtReduceAmount'", EditText.class);
    target.mInputLimit = Utils.findRequiredViewAsType(source, R.id.input_limit, "field 'mInputLimit'", InputLayout.class);
    target.mEdtLimitCount = Utils.findRequiredViewAsType(source, R.id.edt_limit_count, "field 'mEdtLimitCount'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'mTvDate'", TextView.class);
    target.mInpuTime = Utils.findRequiredViewAsType(source, R.id.input_time, "field 'mInpuTime'", InputLayout.class);
    target.mEdtTime = Utils.findRequiredViewAsType(source, R.id.edt_time, "field 'mEdtTime'", EditText.class);
    // These root layouts are bound as plain View, so no type cast is checked for them.
    target.mLayoutTime2 = Utils.findRequiredView(source, R.id.layout_time_2_root, "field 'mLayoutTime2'");
    target.mLayoutTime1 = Utils.findRequiredView(source, R.id.layout_time_1_root, "field 'mLayoutTime1'");
    target.mTvSuperImpose = Utils.findRequiredViewAsType(source, R.id.tv_superimpose, "field 'mTvSuperImpose'", TextView.class);
    target.mLayoutGoods = Utils.findRequiredView(source, R.id.layout_type_goods_root, "field 'mLayoutGoods'");
    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
    target.mHideSwitch = Utils.findRequiredViewAsType(source, R.id.switch_hide, "field 'mHideSwitch'", SwitchCompat.class);
    // Here the description names the method, because this view is looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.layout_type, "method 'onClickView'");
    view_layout_type = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched, so one double tap does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so the one handler can tell which of the six views was
        // tapped.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
    view_btn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_valid_date, "method 'onClickView'");
    view_layout_valid_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type_goods, "method 'onClickView'");
    view_layout_type_goods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time_2, "method 'onClickView'");
    view_layout_time_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_superimpose, "method 'onClickView'");
    view_layout_superimpose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddView target = this.target;
    // A second call finds target already null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the target's fields are reset, so the binding itself no longer refers to the
    // AddView.
    this.target = null;

    // Nulling the fields drops the AddView's references to the inflated views.
    target.mTvType = null;
    target.mInputName = null;
    target.mEdtName = null;
    target.mInputCount = null;
    target.mEdtCount = null;
    target.mInputOrderAmount = null;
    target.mEdtOrderAmount = null;
    target.mInputReduceAmount = null;
    target.mEdtReduceAmount = null;
    target.mInputLimit = null;
    target.mEdtLimitCount = null;
    target.mTvTime = null;
    target.mTvDate = null;
    target.mInpuTime = null;
    target.mEdtTime = null;
    target.mLayoutTime2 = null;
    target.mLayoutTime1 = null;
    target.mTvSuperImpose = null;
    target.mLayoutGoods = null;
    target.mTvGoods = null;
    target.mHideSwitch = null;

    // Each anonymous listener captures target, so removing it keeps a view that outlives the
    // binding from holding the AddView in memory.
    view_layout_type.setOnClickListener(null);
    view_layout_type = null;
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
    view_layout_valid_date.setOnClickListener(null);
    view_layout_valid_date = null;
    view_layout_type_goods.setOnClickListener(null);
    view_layout_type_goods = null;
    view_layout_time_2.setOnClickListener(null);
    view_layout_time_2 = null;
    view_layout_superimpose.setOnClickListener(null);
    view_layout_superimpose = null;
  }
}
