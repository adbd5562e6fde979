/*
 * Wires a YunChildView to its layout: it finds the title, description, customer-service, web and
 * action views by id, stores them in the target, and routes clicks on the action button and the
 * call-customer view to dispatcherAction. It also holds the two clickable views so unbind can
 * detach their listeners and drop every reference.
 */
package com.synovia.telnevik.activity.yun.parent.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class YunChildView_ViewBinding implements Unbinder {
  public YunChildView target;

  /**
   * Same view as target.mViewAction; kept so unbind can remove its listener after nulling the
   * target field.
   */
  public View actionView;

  /**
   * The call-customer view has no field on the target, so this is the only reference unbind can
   * use.
   */
  public View callCustomerView;

  @UiThread
  public YunChildView_ViewBinding(final YunChildView target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mViewCustomerService = Utils.findRequiredView(source, R.id.view_customer_service, "field 'mViewCustomerService'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'mViewAction' and method 'dispatcherAction'");
    target.mViewAction = view;
    actionView = view;
    // DebouncingOnClickListener suppresses further clicks until the main thread runs its posted
    // re-enable, so a fast double tap calls dispatcherAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatcherAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_activity_call_customer, "method 'dispatcherAction'");
    callCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatcherAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YunChildView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mViewCustomerService = null;
    target.mWebView = null;
    target.mViewAction = null;

    // Each listener captures target, so leaving them attached would keep the YunChildView
    // reachable from the views after unbind.
    actionView.setOnClickListener(null);
    actionView = null;
    callCustomerView.setOnClickListener(null);
    callCustomerView = null;
  }
}
