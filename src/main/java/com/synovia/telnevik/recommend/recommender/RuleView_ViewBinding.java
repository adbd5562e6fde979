/*
 * Wires a RuleView to its inflated layout. The constructor looks up each required view by id and
 * assigns it to the matching RuleView field. It also attaches debounced click listeners that
 * forward the action button and the time-type row to dispatchAction. unbind reverses this by
 * clearing the fields and listeners; a second call throws IllegalStateException because target is
 * already null.
 */
package com.synovia.telnevik.recommend.recommender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RuleView_ViewBinding implements Unbinder {
  public RuleView target;

  /**
   * Kept so that unbind can detach the action button's listener after the RuleView field has been
   * cleared.
   */
  public View btnActionView;

  public View viewTimeTypeView;

  @UiThread
  public RuleView_ViewBinding(RuleView target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'dispatchAction'");
    target.mBtnAction = Utils.castView(view, R.id.btn_action, "field 'mBtnAction'", AppCompatButton.class);
    btnActionView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
    // These widgets get no click listeners; RuleView reads and toggles them directly.
    target.mSwitchCommission = Utils.findRequiredViewAsType(source, R.id.switch_selfbuy_commission, "field 'mSwitchCommission'", SwitchCompat.class);
    target.mEtTime = Utils.findRequiredViewAsType(source, R.id.et_validtime, "field 'mEtTime'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.view_time_type, "field 'mViewTimeType' and method 'dispatchAction'");
    target.mViewTimeType = view;
    viewTimeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
    target.mTvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'mTvTimeType'", TextView.class);
    target.mLineValidTime = Utils.findRequiredView(source, R.id.line_validtime, "field 'mLineValidTime'");
    target.mViewValidTime = Utils.findRequiredView(source, R.id.view_validtime, "field 'mViewValidTime'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind fail at once instead of working on fields that
    // are already null.
    this.target = null;

    target.mBtnAction = null;
    target.mSwitchCommission = null;
    target.mEtTime = null;
    target.mViewTimeType = null;
    target.mTvTimeType = null;
    target.mLineValidTime = null;
    target.mViewValidTime = null;

    // The anonymous listeners hold the RuleView, so removing them drops the views' references to
    // it.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    viewTimeTypeView.setOnClickListener(null);
    viewTimeTypeView = null;
  }
}
