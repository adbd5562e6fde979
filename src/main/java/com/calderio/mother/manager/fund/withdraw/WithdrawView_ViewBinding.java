/*
 * Connects a WithdrawView to its layout. The constructor fills its six view fields by id and
 * attaches a debounced click listener to each of the three clickable views, each calling
 * onViewClicked with the tapped view so it can dispatch on its id. unbind nulls the fields,
 * detaches the listeners and clears target, after which a second call throws.
 */
package com.calderio.mother.manager.fund.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class WithdrawView_ViewBinding implements Unbinder {
  private WithdrawView target;

  /**
   * These three references are kept only so unbind can detach their listeners.
   */
  private View viewAddCard;

  private View viewBankChange;

  private View viewWithdraw;

  @UiThread
  public WithdrawView_ViewBinding(WithdrawView target, View source) {
    this.target = target;

    View view;
    // The field is typed as a plain View, so no cast is needed here, unlike the typed lookups
    // below.
    target.mLayoutBankInfo = Utils.findRequiredView(source, R.id.view_add_change, "field 'mLayoutBankInfo'");
    target.mIvBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankIcon'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankDes = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'mTvBankDes'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    // One lookup serves twice: this view fills mLayoutAddBank and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.view_add_card, "field 'mLayoutAddBank' and method 'onViewClicked'");
    target.mLayoutAddBank = view;
    viewAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    // tv_bank_change and btn_withdraw are not stored in the target; they only get listeners.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails the check above.
    this.target = null;

    target.mLayoutBankInfo = null;
    target.mIvBankIcon = null;
    target.mTvBankName = null;
    target.mTvBankDes = null;
    target.mTvAmount = null;
    target.mLayoutAddBank = null;

    // Detaching the listeners means these views no longer hold callbacks into the released target.
    viewAddCard.setOnClickListener(null);
    viewAddCard = null;
    viewBankChange.setOnClickListener(null);
    viewBankChange = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
