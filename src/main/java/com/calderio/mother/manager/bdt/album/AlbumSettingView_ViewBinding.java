/*
 * Connects AlbumSettingView to its layout. The constructor looks up the open and close buttons,
 * stores them in the view's fields and routes their clicks to onViewClick; unbind undoes all of
 * this.
 */
package com.calderio.mother.manager.bdt.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AlbumSettingView_ViewBinding implements Unbinder {
  private AlbumSettingView target;

  /**
   * Kept so unbind can remove the listener after the target's fields are cleared.
   */
  private View viewBtnOpen;

  private View viewBtnClose;

  @UiThread
  public AlbumSettingView_ViewBinding(final AlbumSettingView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and its message names the field
    // and method that need the view.
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onViewClick'");
    target.mBtnOpen = Utils.castView(view, R.id.btn_open, "field 'mBtnOpen'", Button.class);
    viewBtnOpen = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose' and method 'onViewClick'");
    target.mBtnClose = Utils.castView(view, R.id.btn_close, "field 'mBtnClose'", Button.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumSettingView target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOpen = null;
    target.mBtnClose = null;

    viewBtnOpen.setOnClickListener(null);
    viewBtnOpen = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
