/*
 * Binds YunStatusView's widget fields to views in a source layout with ButterKnife and attaches
 * debounced click listeners that call dispatcherAction. Each required lookup throws if the id is
 * absent or the view has the wrong type. unbind reverses every field assignment and listener, and
 * is accepted only once per binding.
 */
package com.synovia.telnevik.activity.yun.status;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class YunStatusView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  public YunStatusView target;

  /**
   * Both clickable views are kept so unbind can detach their listeners later.
   */
  public View btnActionView;
  public View callCustomerView;

  @UiThread
  public YunStatusView_ViewBinding(final YunStatusView target, View source) {
    this.target = target;

    View view;
    target.mIvYunStatus = Utils.findRequiredViewAsType(source, R.id.iv_yun_status, "field 'mIvYunStatus'", ImageView.class);
    target.mTvYunStatus = Utils.findRequiredViewAsType(source, R.id.tv_yun_status, "field 'mTvYunStatus'", TextView.class);
    target.mTvYunStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_yun_status_desc, "field 'mTvYunStatusDesc'", TextView.class);
    // The button is looked up once and used twice: cast to Button for the field and kept as a
    // plain View for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_yun_status_action, "field 'mBtnYunStatusAction' and method 'dispatcherAction'");
    target.mBtnYunStatusAction = Utils.castView(view, R.id.btn_yun_status_action, "field 'mBtnYunStatusAction'", Button.class);
    btnActionView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dispatcherAction(clicked);
      }
    });
    // This view has no field on the target; only its click is wired, so the lookup description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.view_activity_call_customer, "method 'dispatcherAction'");
    callCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dispatcherAction(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YunStatusView target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the target's references to the views.
    target.mIvYunStatus = null;
    target.mTvYunStatus = null;
    target.mTvYunStatusDesc = null;
    target.mBtnYunStatusAction = null;

    // Removing the listeners drops the views' references to the target held by the anonymous
    // listeners.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    callCustomerView.setOnClickListener(null);
    callCustomerView = null;
  }
}
