/*
 * Wires StoreStatusView to its layout. It looks up the status text, the join view and the contact
 * button in the source view. It gives both buttons a debounced click listener that calls
 * dispatcherAction. unbind later clears the fields and detaches the listeners.
 */
package com.synovia.telnevik.store.status;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StoreStatusView_ViewBinding implements Unbinder {
  public StoreStatusView target;

  /**
   * Keeps its own reference to each clickable view because unbind nulls the target's fields and
   * still needs the views to remove their listeners.
   */
  public View viewJoin;

  public View viewContactCustomer;

  @UiThread
  public StoreStatusView_ViewBinding(StoreStatusView target, View source) {
    this.target = target;

    View view;
    target.mTvStoreContent = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'mTvStoreContent'", TextView.class);
    // findRequiredView throws if the id is missing from the layout. The join view is stored as a
    // plain View, unlike the contact button.
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'mViewJoin' and method 'dispatcherAction'");
    target.mViewJoin = view;
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dispatcherAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_customer, "field 'mBtnContactCustomer' and method 'dispatcherAction'");
    // castView checks that the contact view really is a Button before it is assigned.
    target.mBtnContactCustomer = Utils.castView(view, R.id.btn_contact_customer, "field 'mBtnContactCustomer'", Button.class);
    viewContactCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dispatcherAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreStatusView target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStoreContent = null;
    target.mViewJoin = null;
    target.mBtnContactCustomer = null;

    viewJoin.setOnClickListener(null);
    viewJoin = null;
    viewContactCustomer.setOnClickListener(null);
    viewContactCustomer = null;
  }
}
