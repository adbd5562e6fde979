/*
 * Connects CreateFullReuctionView to its layout with ButterKnife. The constructor looks up each
 * widget in the source view, stores it in the target's field, and routes clicks on the start time,
 * end time, rules, goods and publish views to onViewClickListener through debouncing listeners.
 * Those five clicked views are also kept here so unbind can detach their listeners. unbind clears
 * the target's widget fields and these views and may run once; a second call throws
 * IllegalStateException.
 */
package com.synovia.telnevik.activity.full.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CreateFullReuctionView_ViewBinding implements Unbinder {
  public CreateFullReuctionView target;

  public View viewStartTime;

  public View viewEndTime;

  public View viewActivityRules;

  public View viewSelectProduct;

  public View viewPublish;

  @UiThread
  public CreateFullReuctionView_ViewBinding(CreateFullReuctionView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is not in the
    // layout, and castView does the same when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClickListener'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    viewStartTime = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, so a fast double
    // tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClickListener'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // The name field has no click handler, so it is only looked up by type and no view reference
    // is kept for it here.
    target.mEdtActivityName = Utils.findRequiredViewAsType(source, R.id.edt_activity_name, "field 'mEdtActivityName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_rules, "field 'mTvActivityRules' and method 'onViewClickListener'");
    target.mTvActivityRules = Utils.castView(view, R.id.tv_activity_rules, "field 'mTvActivityRules'", TextView.class);
    viewActivityRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_select_product, "field 'mTvSelectProduct' and method 'onViewClickListener'");
    target.mTvSelectProduct = Utils.castView(view, R.id.tv_activity_select_product, "field 'mTvSelectProduct'", TextView.class);
    viewSelectProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // The publish button is looked up only for its click, so no target field is set for it.
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onViewClickListener'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFullReuctionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind fail at the check above.
    this.target = null;

    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mEdtActivityName = null;
    target.mTvActivityRules = null;
    target.mTvSelectProduct = null;

    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewActivityRules.setOnClickListener(null);
    viewActivityRules = null;
    viewSelectProduct.setOnClickListener(null);
    viewSelectProduct = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
