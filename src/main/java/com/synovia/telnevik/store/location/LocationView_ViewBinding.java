/*
 * Binds the view with id web_view into a LocationView's mWebView and clears it on unbind. A
 * missing view, or a view of another class, fails at lookup with an error naming mWebView.
 */
package com.synovia.telnevik.store.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * 地址选择视图
 *
 * @see LocationView
 */
public class LocationView_ViewBinding implements Unbinder {

    public LocationView target;

    @UiThread
    public LocationView_ViewBinding(LocationView target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LocationView target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
