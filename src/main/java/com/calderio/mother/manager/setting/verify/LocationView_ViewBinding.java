/*
 * Looks up the required web view by id, stores it in the LocationView's field and clears it again
 * on unbind.
 */
package com.calderio.mother.manager.setting.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class LocationView_ViewBinding implements Unbinder {
  private LocationView target;

  @UiThread
  public LocationView_ViewBinding(LocationView target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationView target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
