/*
 * Wires DeliveryView to its layout: the constructor looks up each required view in source, casts
 * it into the matching field of target, and attaches a debounced click handler on the courier text
 * that calls onPickDeliveryExpress. unbind reverses this by nulling every field and removing that
 * handler, and may run only once.
 */
package com.calderio.mother.manager.order.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class DeliveryView_ViewBinding implements Unbinder {
  private DeliveryView target;

  /**
   * Kept so unbind can remove the click handler from the courier text view.
   */
  private View viewDeliveryExpress;

  @UiThread
  public DeliveryView_ViewBinding(final DeliveryView target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_consignee, "field 'mTvConsignee'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_delivery_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddressCode = Utils.findRequiredViewAsType(source, R.id.tv_delivery_addresscode, "field 'mTvAddressCode'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvAddress'", TextView.class);
    // This one view is both the mTvDeliveryExpress field and the click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_delivery_express, "field 'mTvDeliveryExpress' and method 'onPickDeliveryExpress'");
    target.mTvDeliveryExpress = Utils.castView(view, R.id.tv_delivery_express, "field 'mTvDeliveryExpress'", TextView.class);
    viewDeliveryExpress = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickDeliveryExpress();
      }
    });
    target.mEtDeliveryOrderSn = Utils.findRequiredViewAsType(source, R.id.et_delivery_order_sn, "field 'mEtDeliveryOrderSn'", EditText.class);
    // This list order fixes the mode numbers in DeliveryView.confirmDelivery: rb_express is 1,
    // rb_self_delivery 2, rb_delivery_ondoor 3.
    target.mRbDelevierys = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.rb_express, "field 'mRbDelevierys'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_self_delivery, "field 'mRbDelevierys'", RadioButton.class), Utils.findRequiredViewAsType(source, R.id.rb_delivery_ondoor, "field 'mRbDelevierys'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvConsignee = null;
    target.mTvPhone = null;
    target.mTvAddressCode = null;
    target.mTvAddress = null;
    target.mTvDeliveryExpress = null;
    target.mEtDeliveryOrderSn = null;
    target.mRbDelevierys = null;

    viewDeliveryExpress.setOnClickListener(null);
    viewDeliveryExpress = null;
  }
}
