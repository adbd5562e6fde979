/*
 * Connects PreviewView to its layout. It looks up the WebView and the QR code button in the source
 * view and wires the button to onViewClick; unbind releases both.
 */
package com.synovia.telnevik.goods.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PreviewView_ViewBinding implements Unbinder {
  public PreviewView target;

  public View qrcodeView;

  @UiThread
  public PreviewView_ViewBinding(final PreviewView target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_qrcode, "method 'onViewClick'");
    qrcodeView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it resets, so a quick double
    // tap starts one QR code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewView target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
  }
}
