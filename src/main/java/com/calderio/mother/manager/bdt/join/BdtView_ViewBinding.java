/*
 * Finds each of BdtView's bound fields in the source view, wires the three clickable views to
 * onViewClick, and undoes all of it in unbind. ButterKnife's required-view lookups throw during
 * construction if an id is missing or has the wrong type. unbind works once, because a second call
 * finds the target cleared and throws.
 */
package com.calderio.mother.manager.bdt.join;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BdtView_ViewBinding implements Unbinder {
  private BdtView target;

  /**
   * These three references are kept so unbind can remove the click listeners set here.
   */
  private View phoneView;
  private View protocolView;
  private View buyView;

  @UiThread
  public BdtView_ViewBinding(final BdtView target, View source) {
    this.target = target;

    target.mInputUserName = Utils.findRequiredViewAsType(
        source, R.id.text_input_layout_user_name, "field 'mInputUserName'", TextInputLayout.class);
    target.mEdtUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEdtUserName'", EditText.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.text_input_layout_phone, "field 'mInputPhone'", TextInputLayout.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEdtPhone'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // tv_phone is both a field and a click source, so it is looked up once, cast for the field,
    // and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    phoneView = view;
    // ButterKnife's debouncing listener ignores a repeat click until the first one has been
    // dispatched, so a rapid double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdt_protocol, "field 'mTvProtocol' and method 'onViewClick'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_bdt_protocol, "field 'mTvProtocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCkbProtocol = Utils.findRequiredViewAsType(source, R.id.ckb_bdt_protocol, "field 'mCkbProtocol'", CheckBox.class);
    // btn_buy has no field in BdtView; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onViewClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BdtView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw instead of running again.
    this.target = null;

    target.mInputUserName = null;
    target.mEdtUserName = null;
    target.mInputPhone = null;
    target.mEdtPhone = null;
    target.mRecyclerView = null;
    target.mTvPhone = null;
    target.mTvProtocol = null;
    target.mCkbProtocol = null;

    // Removing the listeners stops these views from holding a reference to the target after
    // unbinding.
    phoneView.setOnClickListener(null);
    phoneView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
