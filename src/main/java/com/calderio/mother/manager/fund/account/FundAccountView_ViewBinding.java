/*
 * Binds FundAccountView's four amount labels and routes clicks on three views to its
 * onViewClicked. unbind clears the labels and detaches all three listeners, and a second call
 * throws.
 */
package com.calderio.mother.manager.fund.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class FundAccountView_ViewBinding implements Unbinder {
  private FundAccountView target;

  private View viewFundWithdraw;

  private View viewTransactionDetail;

  private View viewWithdrawRecords;

  @UiThread
  public FundAccountView_ViewBinding(final FundAccountView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view is not a TextView, naming the
    // quoted field in the error.
    target.mTvAvaliableAmount = Utils.findRequiredViewAsType(source, R.id.tv_avaliable_money, "field 'mTvAvaliableAmount'", TextView.class);
    target.mTvMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'mTvMonthAmount'", TextView.class);
    target.mTvUnrecordedAmount = Utils.findRequiredViewAsType(source, R.id.tv_unrecorded_money, "field 'mTvUnrecordedAmount'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalAmount'", TextView.class);
    // All three clickable views share onViewClicked, which tells them apart by id. Each is kept in
    // a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_fund_withdraw, "method 'onViewClicked'");
    viewFundWithdraw = view;
    // The debouncing listener suppresses rapid repeat clicks, so the withdraw screen is not opened
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same wiring as the withdraw button, for the transaction detail row.
    view = Utils.findRequiredView(source, R.id.view_transaction_detail, "method 'onViewClicked'");
    viewTransactionDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same wiring again, for the withdraw records row.
    view = Utils.findRequiredView(source, R.id.view_withdraw_records, "method 'onViewClicked'");
    viewWithdrawRecords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FundAccountView target = this.target;
    // target is cleared first, so calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAvaliableAmount = null;
    target.mTvMonthAmount = null;
    target.mTvUnrecordedAmount = null;
    target.mTvTotalAmount = null;

    // Each anonymous listener captured target, so detaching all three stops the views from holding
    // the FundAccountView.
    viewFundWithdraw.setOnClickListener(null);
    viewFundWithdraw = null;
    viewTransactionDetail.setOnClickListener(null);
    viewTransactionDetail = null;
    viewWithdrawRecords.setOnClickListener(null);
    viewWithdrawRecords = null;
  }
}
