/*
 * Binds MaterialShareDialog's layout to its click handlers: the backdrop and content views both go
 * to dispatchViewClick, and the share button goes to shareWechat. Views are looked up in the
 * constructor and kept in fields so that unbind can remove their listeners.
 */
package com.synovia.telnevik.cytaro.platform.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MaterialShareDialog_ViewBinding implements Unbinder {
  public MaterialShareDialog target;

  public View bgView;

  public View contentView;

  public View shareButton;

  @UiThread
  public MaterialShareDialog_ViewBinding(final MaterialShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the target method if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.view_bg, "method 'dispatchViewClick'");
    bgView = view;
    // Debounced listeners ignore repeat taps until the main thread posts a reset, so a quick
    // double tap triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_content, "method 'dispatchViewClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'shareWechat'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWechat(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bgView.setOnClickListener(null);
    bgView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
