/*
 * Connects an IntegralHeaderViewHolder to its layout. Two count labels and a date label go into
 * its fields, and taps on the date, rule and prize-record views go to selectDate, gotoRule and
 * gotoPrizeRecord. The clickable views are kept so unbind can remove their listeners as well as
 * clear the fields.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class IntegralAdapter$IntegralHeaderViewHolder_ViewBinding implements Unbinder {
  public IntegralAdapter.IntegralHeaderViewHolder target;

  public View dateView;

  public View ruleView;

  public View prizeRecordView;

  @UiThread
  public IntegralAdapter$IntegralHeaderViewHolder_ViewBinding(final IntegralAdapter.IntegralHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mBcount = Utils.findRequiredViewAsType(source, R.id.tv_b_count, "field 'mBcount'", TextView.class);
    target.mCcount = Utils.findRequiredViewAsType(source, R.id.tv_c_count, "field 'mCcount'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error for a missing view
    // names both uses.
    target.mTvDate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'selectDate'"), R.id.tv_date, "field 'mTvDate'", TextView.class);
    dateView = view;
    // The debouncing listener drops repeat taps that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDate(v);
      }
    });
    View view2;
    ruleView = view2 = Utils.findRequiredView(source, R.id.btn_rule, "method 'gotoRule'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoRule(v);
      }
    });
    View view3;
    prizeRecordView = view3 = Utils.findRequiredView(source, R.id.btn_prize_record, "method 'gotoPrizeRecord'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoPrizeRecord(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAdapter.IntegralHeaderViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBcount = null;
    target.mCcount = null;
    target.mTvDate = null;

    // Removing the listeners breaks the link from the views back to the holder once it is unbound.
    dateView.setOnClickListener(null);
    dateView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    prizeRecordView.setOnClickListener(null);
    prizeRecordView = null;
  }
}
