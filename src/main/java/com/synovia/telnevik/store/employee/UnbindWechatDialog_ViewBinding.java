/*
 * Sends clicks on the dialog's cancel and unbind views to dispatchAction, which picks the action
 * by view id. Both views are kept so unbind can detach their listeners.
 */
package com.synovia.telnevik.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class UnbindWechatDialog_ViewBinding implements Unbinder {
  public UnbindWechatDialog target;

  public View cancelView;
  public View unbindView;

  @UiThread
  public UnbindWechatDialog_ViewBinding(final UnbindWechatDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'dispatchAction'");
    cancelView = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so a double
    // tap does not run dispatchAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_unbind, "method 'dispatchAction'");
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind can be called only once. It removes both click listeners so the views stop referring
    // to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    unbindView.setOnClickListener(null);
    unbindView = null;
  }
}
