/*
 * Assigns ShareNoticeDialog's share bar and preview image from the inflated layout and routes taps
 * on iv_close to onClickView, which dismisses the dialog; unbind undoes this once.
 */
package com.synovia.telnevik.store.customer.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.telnevik.widget.share.BottomView;
import com.calderio.mother.manager.R;

public class ShareNoticeDialog_ViewBinding implements Unbinder {
  public ShareNoticeDialog target;

  public View viewClose;

  @UiThread
  public ShareNoticeDialog_ViewBinding(final ShareNoticeDialog target, View source) {
    this.target = target;

    View view;
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", BottomView.class);
    target.mIvNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'mIvNotice'", ImageView.class);
    // Kept only as viewClose so unbind can remove its listener; the close view gets no field in
    // the dialog.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    viewClose = view;
    // Taps are debounced, so a rapid second tap does not reach onClickView again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareNoticeDialog target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomView = null;
    target.mIvNotice = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
