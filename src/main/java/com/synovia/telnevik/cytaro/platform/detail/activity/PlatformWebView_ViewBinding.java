/*
 * Binds PlatformWebView's web view and phone button from the source layout and routes debounced
 * phone-button clicks to onViewClickListener. The button is also kept in btnPhoneView so unbind()
 * can detach its listener before it drops every reference.
 */
package com.synovia.telnevik.cytaro.platform.detail.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PlatformWebView_ViewBinding implements Unbinder {
    public PlatformWebView target;

    public View btnPhoneView;

    @UiThread
    public PlatformWebView_ViewBinding(final PlatformWebView target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        View view;
        // One lookup serves both the field and the click binding, and castView then checks that
        // the view is an AppCompatButton.
        view = Utils.findRequiredView(source, R.id.btn_phone, "field 'mBtnPhone' and method 'onViewClickListener'");
        target.mBtnPhone = Utils.castView(view, R.id.btn_phone, "field 'mBtnPhone'", AppCompatButton.class);
        btnPhoneView = view;
        // The debouncing listener ignores a rapid repeat click, so call() is not fired twice from
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformWebView target = this.target;
        // A second unbind() throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
        target.mBtnPhone = null;

        btnPhoneView.setOnClickListener(null);
        btnPhoneView = null;
    }
}
