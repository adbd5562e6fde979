/*
 * Binds a SuccessView's web view and toolbar from the source view when constructed, and unbind
 * sets both fields back to null. Each lookup throws if its id is missing or the view has the wrong
 * type. A second unbind throws because the first one already cleared target.
 */
package com.synovia.telnevik.template.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.webview.MMWebView;
import com.calderio.mother.manager.R;

public class SuccessView_ViewBinding implements Unbinder {
    public SuccessView target;

    @UiThread
    public SuccessView_ViewBinding(SuccessView target, View source) {
        this.target = target;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", MMWebView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessView view = this.target;
        if (view != null) {
            // Clearing target first is what makes a repeated unbind reach the exception.
            this.target = null;
            view.mWebView = null;
            view.mToolbar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
