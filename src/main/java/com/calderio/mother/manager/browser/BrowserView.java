/*
 * Wraps the bound WebView behind the BrowserContract view API. The constructor attaches a
 * link-handling client, a title-updating chrome client and a JsApi bridge that page scripts see as
 * "mmClient". The overrides forward loading, back navigation and teardown to the WebView.
 */
package com.calderio.mother.manager.browser;

import android.app.Activity;
import android.webkit.WebView;

import butterknife.BindView;

import com.calderio.mother.manager.R;
import app.ui3.ViewUtils;
import com.synovia.telnevik.browser.JsApi;

import app.web.title.TitleChromeClient;
import ui.web.LinkWebViewClient;

public class BrowserView extends BrowserContract.BaseBrowserView {
    @BindView(R.id.web_view)
    WebView mWebView;

    public BrowserView(Activity activity, BrowserContract.Host host) {
        super(activity, host);
        // Relies on the superclass constructor having bound mWebView, since nothing else here
        // assigns it before these calls.
        mWebView.setWebViewClient(new LinkWebViewClient(getContext()));
        mWebView.setWebChromeClient(new TitleChromeClient(getContext(), this));
        mWebView.addJavascriptInterface(new JsApi(this), "mmClient");
    }

    @Override
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void loadHtml(String html) {
        // Passes null for both the base URL and the history URL. The charset is given both in the
        // MIME type and as the encoding argument.
        mWebView.loadDataWithBaseURL(null, html, "text/html;charset=utf-8", "utf-8", null);
    }

    @Override
    public boolean goBackIfPossible() {
        // Reports whether a back step was taken, so the host knows when to close instead.
        boolean canGoBack = mWebView.canGoBack();
        if (canGoBack) {
            mWebView.goBack();
        }
        return canGoBack;
    }

    @Override
    public void onDestroy() {
        ViewUtils.destroyWebView(mWebView);
    }
}
