/*
 * Binds the MMWebView of PreviewView from the source view. unbind nulls it and throws on a second
 * call because the first one clears target.
 */
package com.synovia.telnevik.store.template;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.webview.MMWebView;
import com.calderio.mother.manager.R;

public class PreviewView_ViewBinding implements Unbinder {
  public PreviewView target;

  @UiThread
  public PreviewView_ViewBinding(PreviewView target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", MMWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
