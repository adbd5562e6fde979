/*
 * Binds six RewardStatisticsView fields by id and attaches debounced click listeners, which
 * suppress rapid repeat taps. Three views call onActionClicked with the tapped view, and the date
 * view calls onDatePickClicked. It keeps its own references to the four clickable views so unbind
 * can detach their listeners after clearing the target's fields.
 */
package com.synovia.telnevik.reward.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

public class RewardStatisticsView_ViewBinding implements Unbinder {
  public RewardStatisticsView target;

  /**
   * Held only so unbind can remove these views' listeners and release them.
   */
  public View mOrderDetailView;
  public View mBalanceView;
  public View mCheckOrderDetailView;
  public View mDatePickerView;

  @UiThread
  public RewardStatisticsView_ViewBinding(final RewardStatisticsView target, View source) {
    this.target = target;

    View view;
    target.mTvMonthOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_month_amount, "field 'mTvMonthOrderAmount'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_amount, "field 'mTvAmount'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_reward_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvTotalOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_reward_total_num, "field 'mTvTotalOrderNum'", TextView.class);
    target.mTvDateSelected = Utils.findRequiredViewAsType(source, R.id.tv_date_selected, "field 'mTvDateSelected'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    // Passing the clicked view lets onActionClicked switch on its id, so one handler serves three
    // ids.
    view = Utils.findRequiredView(source, R.id.view_reward_order_detail, "method 'onActionClicked'");
    mOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_reward_balance, "method 'onActionClicked'");
    mBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_order_detail, "method 'onActionClicked'");
    mCheckOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_date_picker, "method 'onDatePickClicked'");
    mDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickClicked();
      }
    });
  }

  /**
   * A second call throws. The target's fields are nulled first, then the listeners are removed
   * from the views this binding kept.
   */
  @Override
  @CallSuper
  public void unbind() {
    RewardStatisticsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonthOrderAmount = null;
    target.mTvAmount = null;
    target.mTvOrderNum = null;
    target.mTvTotalOrderNum = null;
    target.mTvDateSelected = null;
    target.mRefreshLayout = null;

    mOrderDetailView.setOnClickListener(null);
    mOrderDetailView = null;
    mBalanceView.setOnClickListener(null);
    mBalanceView = null;
    mCheckOrderDetailView.setOnClickListener(null);
    mCheckOrderDetailView = null;
    mDatePickerView.setOnClickListener(null);
    mDatePickerView = null;
  }
}
