/*
 * Hosts the location page in a WebView and acts as the presenter for LocationActivity. It sets up
 * the page and chrome clients plus a script bridge, then loads whatever URL it is given. It also
 * steps back through history on request and tears the WebView down on destroy. Pages that ask for
 * the device location get it without a prompt.
 */
package com.synovia.telnevik.store.location;

import android.app.Activity;
import android.content.Context;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.synovia.telnevik.browser.JsApi;

import app.store.mvp.EmptyPresenter;
import app.store.mvp.EmptyView;
import app.ui3.ViewUtils;
import ui.web.LinkWebViewClient;
import ui.web.TitleWebChromeBase;

/**
 * 地址选择视图
 *
 * @see LocationActivity
 */
public class LocationView extends EmptyPresenter {

    public WebView mWebView;

    /**
     * 构造方法
     *
     * @param activity 活动对象
     * @param router   视图回调
     */
    public LocationView(Activity activity, EmptyView router) {
        // mWebView must already be bound when the super constructor returns, since the next lines
        // use it.
        super(activity, router);

        mWebView.setWebViewClient(new LinkWebViewClient(getContext()));
        mWebView.setWebChromeClient(new GeolocationChromeClient(getContext()));
        // Page scripts can reach the JsApi object as mmClient.
        mWebView.addJavascriptInterface(new JsApi(this), "mmClient");
    }

    @Override
    public void onEmptyKeyword(String keyword) {
        // Also receives javascript: URLs, which run in the current page instead of navigating.
        mWebView.loadUrl(keyword);
    }

    @Override
    public void onDestroy() {
        ViewUtils.destroyWebView(mWebView);
    }

    @Override
    public boolean loadEmpty() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return false;
    }

    public static class GeolocationChromeClient extends TitleWebChromeBase {

        public GeolocationChromeClient(Context context) {
            super(context);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Allows the request for this origin and asks WebView to remember that choice.
            callback.invoke(origin, true, true);
        }
    }
}
