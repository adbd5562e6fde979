package com.synovia.telnevik.reward.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

public class RewardStatisticsView_ViewBinding implements Unbinder {
  public RewardStatisticsView target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  public View mOrderDetailView;
  public View mBalanceView;
  public View mCheckOrderDetailView;
  public View mDatePickerView;

  @UiThread
  public RewardStatisticsView_ViewBinding(final RewardStatisticsView target, View source) {
    this.target = target;

    View view;
    target.mTvMonthOrderAmount = c_2.b(source, R.id.tv_reward_month_amount, "field 'mTvMonthOrderAmount'", TextView.class);
    target.mTvAmount = c_2.b(source, R.id.tv_reward_amount, "field 'mTvAmount'", TextView.class);
    target.mTvOrderNum = c_2.b(source, R.id.tv_reward_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvTotalOrderNum = c_2.b(source, R.id.tv_reward_total_num, "field 'mTvTotalOrderNum'", TextView.class);
    target.mTvDateSelected = c_2.b(source, R.id.tv_date_selected, "field 'mTvDateSelected'", TextView.class);
    target.mRefreshLayout = c_2.b(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    view = c_2.a(source, R.id.view_reward_order_detail, "method 'onActionClicked'");
    mOrderDetailView = view;
    // Each listener captures the final target, so these views hold the target until unbind clears
    // them. The three action views share onActionClicked, which switches on the view id.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onActionClicked(p0);
      }
    });
    view = c_2.a(source, R.id.view_reward_balance, "method 'onActionClicked'");
    mBalanceView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onActionClicked(p0);
      }
    });
    view = c_2.a(source, R.id.tv_check_order_detail, "method 'onActionClicked'");
    mCheckOrderDetailView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onActionClicked(p0);
      }
    });
    view = c_2.a(source, R.id.view_date_picker, "method 'onDatePickClicked'");
    mDatePickerView = view;
    // The date picker handler ignores the clicked view.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onDatePickClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardStatisticsView target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonthOrderAmount = null;
    target.mTvAmount = null;
    target.mTvOrderNum = null;
    target.mTvTotalOrderNum = null;
    target.mTvDateSelected = null;
    target.mRefreshLayout = null;

    // Removing the listeners releases their captured target along with the view fields.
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
