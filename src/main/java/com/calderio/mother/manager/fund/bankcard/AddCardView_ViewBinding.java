/*
 * Binds AddCardView to its inflated layout: it looks up each required widget by id, assigns it to
 * the matching field and attaches click listeners that call getCode and selectBank. The two
 * clickable views are kept so that unbind can detach their listeners. unbind nulls the target's
 * fields and listeners and refuses a second call. A bound view whose id is absent from the layout
 * stops construction with the given description.
 */
package com.calderio.mother.manager.fund.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddCardView_ViewBinding implements Unbinder {
  private AddCardView target;

  /**
   * Kept only so that unbind can clear the listeners on these two views.
   */
  private View getCodeView, selectBankView;

  @UiThread
  public AddCardView_ViewBinding(final AddCardView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mBtnGetCode field and its click listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'getCode'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    getCodeView = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap does not send two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });

    // The countdown button is only bound as a field; it has no click handler.
    target.mBtnCodeCountDown = Utils.findRequiredViewAsType(source, R.id.btn_get_code_countdown, "field 'mBtnCodeCountDown'", Button.class);

    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);

    target.mEdtBankName = Utils.findRequiredViewAsType(source, R.id.edit_branchbank_info, "field 'mEdtBankName'", EditText.class);

    target.mEdtCardCode = Utils.findRequiredViewAsType(source, R.id.edit_branchcardnum, "field 'mEdtCardCode'", EditText.class);

    target.mEdtUserName = Utils.findRequiredViewAsType(source, R.id.edit_cardowner_name, "field 'mEdtUserName'", EditText.class);

    target.mEdtValidateCode = Utils.findRequiredViewAsType(source, R.id.edit_codenum, "field 'mEdtValidateCode'", EditText.class);

    // This view is not stored in any field; it is looked up only to attach the selectBank click.
    view = Utils.findRequiredView(source, R.id.view_selected_bank, "method 'selectBank'");
    selectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectBank();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardView target = this.target;
    // Calling unbind a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target is cleared before the fields, so that the null check above catches any later
    // call.
    this.target = null;

    target.mBtnGetCode = null;
    target.mBtnCodeCountDown = null;
    target.mTvBankName = null;
    target.mEdtBankName = null;
    target.mEdtCardCode = null;
    target.mEdtUserName = null;
    target.mEdtValidateCode = null;

    // Listeners are removed so that the views stop holding a reference to the target through their
    // click handlers.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    selectBankView.setOnClickListener(null);
    selectBankView = null;
  }
}
