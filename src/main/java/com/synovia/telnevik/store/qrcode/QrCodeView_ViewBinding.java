/*
 * Looks up the two QR image views under a source view and stores them in a QrCodeView's fields.
 * With no click bindings, unbind only has to null those fields, and it may run once.
 */
package com.synovia.telnevik.store.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class QrCodeView_ViewBinding implements Unbinder {
  public QrCodeView target;

  @UiThread
  public QrCodeView_ViewBinding(QrCodeView target, View source) {
    this.target = target;

    // Fails with the quoted description if the id is missing or the view is not an ImageView.
    // QrCodeView's constructor relies on this, since it uses both fields at once.
    target.mIvWechatQrCode = Utils.findRequiredViewAsType(source, R.id.iv_wechat_qrcode, "field 'mIvWechatQrCode'", ImageView.class);
    target.mIvH5QrCode = Utils.findRequiredViewAsType(source, R.id.iv_h5_qrcode, "field 'mIvH5QrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeView target = this.target;
    // A repeat unbind fails rather than clearing fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWechatQrCode = null;
    target.mIvH5QrCode = null;
  }
}
