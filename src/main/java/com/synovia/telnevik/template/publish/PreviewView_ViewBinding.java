/*
 * Binds the publish PreviewView's WebView field and hooks btn_save and btn_back to its
 * dispatchAction; unbind reverses all of it.
 */
package com.synovia.telnevik.template.publish;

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

  public View saveView;

  public View backView;

  @UiThread
  public PreviewView_ViewBinding(PreviewView target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // The save and back buttons are kept only here, not in PreviewView, so unbind can still clear
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'dispatchAction'");
    saveView = view;
    // Both listeners debounce, so rapid repeated taps do not publish or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dispatchAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'dispatchAction'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dispatchAction(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewView target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The WebView is only dropped from the field, not destroyed.
    target.mWebView = null;

    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
