/*
 * Connects a DetailView to its layout: sixteen fields get views found by id under source, and five
 * clickable views send taps to target.onClickView. Each clickable view is kept in a field of its
 * own so unbind can remove its listener. Unbind nulls the target's fields and these references,
 * and a second call throws.
 */
package com.synovia.telnevik.coupon.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds DetailView's fields and its click handler to views under source, as Butter Knife's generated
 * binding does; unbind undoes it.
 */
public class DetailView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes it the marker for "already unbound".
   */
  public DetailView target;

  /**
   * Kept only so unbind can detach this view's click listener; the other four view_ fields serve
   * the same purpose.
   */
  public View view_btn_add_count;

  public View view_btn_invalid;

  public View view_btn_delete;

  public View view_btn_create;

  public View view_layout_type_goods;

  @UiThread
  public DetailView_ViewBinding(final DetailView target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, while the view_ fields keep each one.
    View view;
    target.mHideSwitch = Utils.findRequiredViewAsType(source, R.id.switch_hide, "field 'mHideSwitch'", SwitchCompat.class);
    // Fields filled by findRequiredView are typed as plain View, while the AsType calls also check
    // the view's class.
    target.mLayoutGoods = Utils.findRequiredView(source, R.id.layout_type_goods_root, "field 'mLayoutGoods'");
    target.mLayoutInvalid = Utils.findRequiredView(source, R.id.layout_invalid, "field 'mLayoutInvalid'");
    target.mLayoutTime1 = Utils.findRequiredView(source, R.id.layout_time_1_root, "field 'mLayoutTime1'");
    target.mLayoutTime2 = Utils.findRequiredView(source, R.id.layout_time_2_root, "field 'mLayoutTime2'");
    target.mLayoutValid = Utils.findRequiredView(source, R.id.layout_valid, "field 'mLayoutValid'");
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'mTvDate'", TextView.class);
    target.mTvLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_count_limit, "field 'mTvLimitCount'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
    target.mTvReduceAmount = Utils.findRequiredViewAsType(source, R.id.tv_reduce_amount, "field 'mTvReduceAmount'", TextView.class);
    target.mTvSuperImpose = Utils.findRequiredViewAsType(source, R.id.tv_superimpose, "field 'mTvSuperImpose'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_time_length, "field 'mTvTimeLength'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // The description names the handler method, so a missing id says which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_add_count, "method 'onClickView'");
    view_btn_add_count = view;
    // A DebouncingOnClickListener ignores taps on any debounced view until the main thread has
    // handled the first one, so a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this one handler, so onClickView has to tell them apart by p0's id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invalid, "method 'onClickView'");
    view_btn_invalid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClickView'");
    view_btn_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onClickView'");
    view_btn_create = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Taps come from layout_type_goods, a different id from layout_type_goods_root, which backs
    // mLayoutGoods.
    view = Utils.findRequiredView(source, R.id.layout_type_goods, "method 'onClickView'");
    view_layout_type_goods = view;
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
    DetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call finds null and throws.
    this.target = null;

    target.mHideSwitch = null;
    target.mLayoutGoods = null;
    target.mLayoutInvalid = null;
    target.mLayoutTime1 = null;
    target.mLayoutTime2 = null;
    target.mLayoutValid = null;
    target.mTvCount = null;
    target.mTvDate = null;
    target.mTvLimitCount = null;
    target.mTvName = null;
    target.mTvOrderAmount = null;
    target.mTvReduceAmount = null;
    target.mTvSuperImpose = null;
    target.mTvTime = null;
    target.mTvTimeLength = null;
    target.mTvType = null;

    // The buttons are not fields of the target, so their listeners can only be removed through the
    // references kept here.
    view_btn_add_count.setOnClickListener(null);
    view_btn_add_count = null;
    view_btn_invalid.setOnClickListener(null);
    view_btn_invalid = null;
    view_btn_delete.setOnClickListener(null);
    view_btn_delete = null;
    view_btn_create.setOnClickListener(null);
    view_btn_create = null;
    view_layout_type_goods.setOnClickListener(null);
    view_layout_type_goods = null;
  }
}
