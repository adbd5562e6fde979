/*
 * Finds BottomView's three action views, stores each one in the target's field and in its own
 * field, and routes their clicks to target.onClickView; unbind undoes all of it.
 */
package com.synovia.telnevik.widget.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BottomView_ViewBinding implements Unbinder {
  public BottomView target;

  /**
   * Kept here as well as in the target, so unbind can detach listeners after the target's fields
   * are nulled.
   */
  public View viewWechat;

  public View viewWechatCircle;

  public View viewDownload;

  @UiThread
  public BottomView_ViewBinding(BottomView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mViewWechat' and method 'onClickView'");
    target.mViewWechat = view;
    viewWechat = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // runs, so a rapid double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "field 'mViewWechatCircle' and method 'onClickView'");
    target.mViewWechatCircle = view;
    viewWechatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'mViewDownload' and method 'onClickView'");
    target.mViewDownload = view;
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomView target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewWechat = null;
    target.mViewWechatCircle = null;
    target.mViewDownload = null;

    // Removing the listeners stops the views from calling into the detached target.
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewWechatCircle.setOnClickListener(null);
    viewWechatCircle = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
  }
}
