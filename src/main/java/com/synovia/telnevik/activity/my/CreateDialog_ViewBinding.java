/*
 * Connects CreateDialog to its layout in the ButterKnife style. The constructor looks up each view
 * by id, stores the views the dialog keeps in its fields, and wires every clickable view to
 * onClickView or dispatchCreateAction. Each clickable view is also held here so that unbind can
 * detach its listener; unbind then clears both sets of references and can run only once. Every
 * listener is a DebouncingOnClickListener, which ignores further clicks until a reset it posts to
 * the main thread after an accepted click has run, so a quick double tap does not navigate twice.
 */
package com.synovia.telnevik.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CreateDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  public CreateDialog target;

  /**
   * This field and the View fields below it hold the clicked views only so that unbind can remove
   * their listeners.
   */
  public View viewBackFirstStep;

  public View viewCreateTuan;

  public View viewCreateMiao;

  public View viewCreateBargain;

  public View viewCreateRecommend;

  public View viewCreateCourse;

  public View viewCreateCytaRo;

  public View viewCoupon;

  public View viewGift;

  public View viewGroupBack;

  public View viewCreateReduction;

  public View viewCreateFreeShopping;

  public View viewCreateLottery;

  public View viewCreateManjian;

  public View viewCancel;

  public View viewSelectTemplate;

  public View viewSelectCustom;

  @UiThread
  public CreateDialog_ViewBinding(final CreateDialog target, View source) {
    this.target = target;

    View view;
    // Only the two panels, the back view and the title become dialog fields; the other views are
    // looked up solely to attach click listeners.
    target.mActivityCreateType = Utils.findRequiredViewAsType(source, R.id.view_activitycreate_type, "field 'mActivityCreateType'", ViewGroup.class);
    target.mActivityType = Utils.findRequiredViewAsType(source, R.id.view_activity_type, "field 'mActivityType'", ViewGroup.class);
    // This view is both stored as mViewBack and given a click listener, so it needs clearing in
    // both places on unbind.
    view = Utils.findRequiredView(source, R.id.view_back_firststep, "field 'mViewBack' and method 'onClickView'");
    target.mViewBack = view;
    viewBackFirstStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The title has no listener; onClickView and showCreateTypes rewrite its text.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTvTitle'", TextView.class);
    // Each view passes itself to onClickView, which branches on getId(), so one shared handler
    // serves all of these views.
    view = Utils.findRequiredView(source, R.id.tv_create_tuan, "method 'onClickView'");
    viewCreateTuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_miao, "method 'onClickView'");
    viewCreateMiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_bargain, "method 'onClickView'");
    viewCreateBargain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_recommend, "method 'onClickView'");
    viewCreateRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_course, "method 'onClickView'");
    viewCreateCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_cytaro, "method 'onClickView'");
    viewCreateCytaRo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onClickView'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'onClickView'");
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_back, "method 'onClickView'");
    viewGroupBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_reduction, "method 'onClickView'");
    viewCreateReduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_freeshopping, "method 'onClickView'");
    viewCreateFreeShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_lottery, "method 'onClickView'");
    viewCreateLottery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_manjian, "method 'onClickView'");
    viewCreateManjian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClickView'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The two second-panel buttons go to dispatchCreateAction instead, where the stored activity
    // type decides whether the click does anything.
    view = Utils.findRequiredView(source, R.id.create_select_template, "method 'dispatchCreateAction'");
    viewSelectTemplate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchCreateAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_select_custom, "method 'dispatchCreateAction'");
    viewSelectCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchCreateAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local variable and nulls the field first, so a second unbind fails at
    // once with the exception below.
    CreateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the dialog's view references lets the views be collected even if the dialog object
    // stays alive.
    target.mActivityCreateType = null;
    target.mActivityType = null;
    target.mViewBack = null;
    target.mTvTitle = null;

    // Each listener is removed before its reference is cleared, because every listener holds the
    // dialog through target.
    viewBackFirstStep.setOnClickListener(null);
    viewBackFirstStep = null;
    viewCreateTuan.setOnClickListener(null);
    viewCreateTuan = null;
    viewCreateMiao.setOnClickListener(null);
    viewCreateMiao = null;
    viewCreateBargain.setOnClickListener(null);
    viewCreateBargain = null;
    viewCreateRecommend.setOnClickListener(null);
    viewCreateRecommend = null;
    viewCreateCourse.setOnClickListener(null);
    viewCreateCourse = null;
    viewCreateCytaRo.setOnClickListener(null);
    viewCreateCytaRo = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewGroupBack.setOnClickListener(null);
    viewGroupBack = null;
    viewCreateReduction.setOnClickListener(null);
    viewCreateReduction = null;
    viewCreateFreeShopping.setOnClickListener(null);
    viewCreateFreeShopping = null;
    viewCreateLottery.setOnClickListener(null);
    viewCreateLottery = null;
    viewCreateManjian.setOnClickListener(null);
    viewCreateManjian = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSelectTemplate.setOnClickListener(null);
    viewSelectTemplate = null;
    viewSelectCustom.setOnClickListener(null);
    viewSelectCustom = null;
  }
}
