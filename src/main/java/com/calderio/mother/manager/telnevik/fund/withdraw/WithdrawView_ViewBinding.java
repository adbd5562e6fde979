/*
 * Binds WithdrawView's display fields by id and attaches click listeners to the add-card layout,
 * the change-card text and the withdraw button. Each listener calls onViewClicked. The
 * view_add_card view is used twice: as the mLayoutAddBank field and as a click source. The three
 * clickable views are also kept in private fields so that unbind can remove their listeners.
 * unbind nulls the target first, so a second call throws.
 */
package com.calderio.mother.manager.telnevik.fund.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class WithdrawView_ViewBinding implements Unbinder {
  private WithdrawView target;

  /**
   * Kept only so unbind can remove its listener; it is the same view object as
   * target.mLayoutAddBank.
   */
  private View viewAddCard;

  private View viewBankChange;

  private View viewWithdraw;

  @UiThread
  public WithdrawView_ViewBinding(final WithdrawView target, View source) {
    this.target = target;

    // Looked up without a type check because the field is a plain View; the description string
    // names the field in the failure message.
    target.mLayoutBankInfo = Utils.findRequiredView(source, R.id.view_add_change, "field 'mLayoutBankInfo'");
    target.mIvBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankIcon'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankDes = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'mTvBankDes'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_add_card, "field 'mLayoutAddBank' and method 'onViewClicked'");
    target.mLayoutAddBank = view;
    viewAddCard = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until the current
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The change-card text has no field in WithdrawView; it is looked up only for its click.
    view = Utils.findRequiredView(source, R.id.tv_bank_change, "method 'onViewClicked'");
    viewBankChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    viewWithdraw = view;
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
    WithdrawView target = this.target;
    // target is cleared before the fields are reset, so calling unbind twice fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBankInfo = null;
    target.mIvBankIcon = null;
    target.mTvBankName = null;
    target.mTvBankDes = null;
    target.mTvAmount = null;
    target.mLayoutAddBank = null;

    // Removing the listeners stops the views from reaching the target through the anonymous
    // listeners once it is unbound.
    viewAddCard.setOnClickListener(null);
    viewAddCard = null;
    viewBankChange.setOnClickListener(null);
    viewBankChange = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
