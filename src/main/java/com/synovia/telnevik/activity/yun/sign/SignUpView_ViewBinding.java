/*
 * Connects a SignUpView to its layout. The constructor looks up each required widget by ID, stores
 * it in the view's fields, and attaches debounced click listeners that call selectAddress on the
 * region text and submit on the button. unbind reverses this once: it clears the target's widget
 * fields, detaches both listeners and drops the held views. A second call throws
 * IllegalStateException.
 */
package com.synovia.telnevik.activity.yun.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SignUpView_ViewBinding implements Unbinder {
  public SignUpView target;

  /**
   * Kept so unbind can remove the listeners from the same views they were set on.
   */
  public View viewSelectAddress;

  public View viewSubmit;

  @UiThread
  public SignUpView_ViewBinding(final SignUpView target, View source) {
    this.target = target;

    View view;
    target.mIvStoreCover = Utils.findRequiredViewAsType(source, R.id.iv_store_cover, "field 'mIvStoreCover'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    // The region text is both a bound field and the trigger for the address picker, so it is found
    // once, cast, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_yun_activity_address, "field 'mTvActivityAddress' and method 'selectAddress'");
    target.mTvActivityAddress = Utils.castView(view, R.id.tv_yun_activity_address, "field 'mTvActivityAddress'", TextView.class);
    viewSelectAddress = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not fire the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectAddress();
      }
    });
    target.mEtActivityPhone = Utils.findRequiredViewAsType(source, R.id.et_yun_activity_comtact, "field 'mEtActivityPhone'", EditText.class);
    target.mInputActivityPhone = Utils.findRequiredViewAsType(source, R.id.layout_yun_activity_comtact, "field 'mInputActivityPhone'", InputLayout.class);
    target.mEtActivityAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_yun_activity_address_detail, "field 'mEtActivityAddressDetail'", EditText.class);
    target.mInputActivityAddressDetail = Utils.findRequiredViewAsType(source, R.id.layout_yun_activity_address_detail, "field 'mInputActivityAddressDetail'", InputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpView target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here, before touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStoreCover = null;
    target.mTvStoreName = null;
    target.mTvActivityAddress = null;
    target.mEtActivityPhone = null;
    target.mInputActivityPhone = null;
    target.mEtActivityAddressDetail = null;
    target.mInputActivityAddressDetail = null;

    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
