/*
 * Wires a SelectView's two radio buttons. For each it finds the view by id, casts it into the
 * matching field, and installs a click listener that forwards to SelectView.onClickView. The found
 * views are also kept in wechatAppView and qrcodeView, so unbind can remove the listeners after
 * the target's fields have been cleared.
 */
package com.synovia.telnevik.widget.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectView_ViewBinding implements Unbinder {
  public SelectView target;

  /**
   * Kept only so unbind can detach the click listener from the WeChat-app button.
   */
  public View wechatAppView;

  public View qrcodeView;

  @UiThread
  public SelectView_ViewBinding(SelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if rbt_wechat_app is missing; castView then throws if that view is
    // not a RadioButton.
    view = Utils.findRequiredView(source, R.id.rbt_wechat_app, "field 'mRBtnWechatApp' and method 'onClickView'");
    target.mRBtnWechatApp = Utils.castView(view, R.id.rbt_wechat_app, "field 'mRBtnWechatApp'", RadioButton.class);
    wechatAppView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on any debounced view, until
    // the main thread re-enables them after the current click, so a quick double tap reaches
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, so onClickView tells the two buttons apart by getId.
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_qrcode, "field 'mRBtnQrcode' and method 'onClickView'");
    target.mRBtnQrcode = Utils.castView(view, R.id.rbt_qrcode, "field 'mRBtnQrcode'", RadioButton.class);
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRBtnWechatApp = null;
    target.mRBtnQrcode = null;

    // The listeners are removed through the stored references because the target's button fields
    // were already set to null above.
    wechatAppView.setOnClickListener(null);
    wechatAppView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
  }
}
